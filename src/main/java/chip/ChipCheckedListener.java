package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    /**
     * Relays every check-state change to the chip's q listener.
     */
    @ Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards only while q is set; with q null the change is dropped.
        if (this.chip.q != null) {
            this.chip.q.onCheckedChanged(buttonView, isChecked);
        }
    }
}

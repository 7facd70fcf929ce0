package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    /** The chip's own check listener, which every change is relayed to. */
    public CompoundButton.OnCheckedChangeListener listener;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    /**
     * Relays every check-state change to the chip's listener.
     */
    @ Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards only while a listener is set; otherwise the change is dropped.
        if (this.listener != null) {
            this.listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}

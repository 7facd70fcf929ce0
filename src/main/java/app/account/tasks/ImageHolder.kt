package app.account.tasks

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.mitetro.accounts.box.R

/**
 * Resolves both views once at construction, so binding avoids repeated lookups.
 */
class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container = itemView.findViewById<View>(R.id.space_view)
    val imageView: ImageView = itemView.findViewById(R.id.imageView)
}

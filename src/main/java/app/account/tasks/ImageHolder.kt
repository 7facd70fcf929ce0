/*
 * Looks up a row's space container and image view once, at creation, so the adapter can bind them
 * directly.
 */
package app.account.tasks

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.mitetro.accounts.box.R

class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val container = itemView.findViewById<View>(R.id.space_view)
    @JvmField
    val imageView: ImageView = itemView.findViewById(R.id.imageView)
}

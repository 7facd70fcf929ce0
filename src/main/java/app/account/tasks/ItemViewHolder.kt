/*
 * Looks up a list row's icon and title views once, at creation, so the adapter can set them
 * without repeated lookups.
 */
package app.account.tasks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.mitetro.accounts.box.R

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val icon: ImageView = itemView.findViewById(R.id.item_icon)
    @JvmField
    val title: TextView = itemView.findViewById(R.id.item_title)
}

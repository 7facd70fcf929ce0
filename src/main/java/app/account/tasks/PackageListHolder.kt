/*
 * Holds a list row with a header, a title and a nested app list, and observes that row's list of
 * apps. Each update drops apps whose package is in the hidden set. It submits the rest, as a new
 * list, to the nested adapter. While no adapter is set, updates have no effect.
 */
package app.account.tasks

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.lib.CustomAppInfo
import org.mitetro.accounts.box.R
import app.filter.AppFilter as HiddenPackages

class PackageListHolder(view: View) : RecyclerView.ViewHolder(view), Observer<List<CustomAppInfo>> {
    @JvmField
    val headerView = itemView.findViewById<View>(R.id.header_view)
    @JvmField
    val titleView: TextView = itemView.findViewById(R.id.package_title)
    @JvmField
    val recyclerView: RecyclerView = itemView.findViewById(R.id.apk_list)
    @JvmField
    var adapter: AppListAdapter? = null
    @JvmField
    var owner: LiveData<Any>? = null

    override fun onChanged(value: List<CustomAppInfo>) {
        val filtered = ArrayList<CustomAppInfo>()
        for (info in value) {
            if (!HiddenPackages.hiddenPackages.contains(info.pkg)) filtered.add(info)
        }
        @Suppress("UNCHECKED_CAST")
        adapter?.submitList(filtered as List<Any>)
    }
}

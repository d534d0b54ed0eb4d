/*
 * Adapter for the entries of one study card, with three row kinds chosen from each item's type
 * string. Image rows use a binding that receives the path. Web rows load the data string as HTML
 * into a WebView. Any other type is plain text in a TextView built in code. getItemViewType
 * decides both which holder is created and how it is bound, so the two always agree.
 */
package com.telrira.gulfdrivingschool.ui.study.cards.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrira.gulfdrivingschool.binding.StudyCardImageBinding
import com.telrira.gulfdrivingschool.binding.StudyCardWebViewBinding
import com.telrira.gulfdrivingschool.data.models.remote.StudyCardItemModel

/**
 * The items of one study card, each shown by its type: text, image (a storage path) or web
 * content (HTML).
 */
class StudyCardsAdapter(
    private val context: Context,
    private val items: List<StudyCardItemModel>
) : RecyclerView.Adapter<StudyCardsAdapter.ViewHolder>() {

    private val TEXT = 0
    private val IMAGE = 1
    private val WEB = 2

    /**
     * "image" and "web" are matched exactly. Any other type, including a misspelt one, falls back
     * to text.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "image" -> IMAGE
            "web" -> WEB
            else -> TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // Image holders keep their binding so onBindViewHolder can set the path; the other
            // holders keep only their view.
            IMAGE -> StudyCardImageBinding.inflate(inflater, parent, false).let { ViewHolder(it.root, it) }
            WEB -> ViewHolder(StudyCardWebViewBinding.inflate(inflater, parent, false).webView)
            else -> ViewHolder(TextView(context))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position].data
        when (getItemViewType(position)) {
            IMAGE -> holder.imageBinding!!.run {
                setImagePath(data)
                executePendingBindings()
            }
            // Loads the data string itself as the page in UTF-8, with no base URL for relative
            // links.
            WEB -> (holder.itemView as WebView).loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            else -> (holder.itemView as TextView).text = data
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View, val imageBinding: StudyCardImageBinding? = null) : RecyclerView.ViewHolder(view)
}

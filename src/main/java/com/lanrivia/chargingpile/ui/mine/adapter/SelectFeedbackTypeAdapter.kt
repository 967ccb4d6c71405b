/*
 * Lists feedback kinds as text rows of select_feedback_type_item and reports the tapped kind's
 * message to the listener set through setOnItemClickListener. The list given to the constructor is
 * the adapter's store: setData empties it, copies the new entries in and redraws all rows.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.SuggestTypeBean
import unnamed.onClick

/** The kinds of a feedback theme; a tap reports the kind's label. */
class SelectFeedbackTypeAdapter(private val data: MutableList<SuggestTypeBean.DataBean>) :
    RecyclerView.Adapter<SelectFeedbackTypeAdapter.Holder>() {

    /**
     * Holds the tv_message view, which is looked up once when the row is inflated.
     */
    class Holder(val text: TextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    interface OnItemClickListener {
        fun onItemClick(message: String)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setData(list: List<SuggestTypeBean.DataBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.select_feedback_type_item, parent, false)
        return Holder(root.findViewById(R.id.tv_message), root)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null message is shown as blank and reported as an empty string, so the text shown and
        // the text reported always match.
        val message = data[position].message.orEmpty()
        holder.text.text = message
        holder.itemView.onClick { listener?.onItemClick(message) }
    }
}

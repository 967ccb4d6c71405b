/*
 * Shows a list of image addresses as photos, each loaded by Glide into the ivPhoto view of a
 * feedback_compound_photo_item row. The constructor's list is the adapter's own store: setData
 * rewrites it in place and redraws every row. Taps go to the listener set through
 * setOnImageClickListener.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrivia.chargingpile.R
import unnamed.onClick

/** The photos of a feedback's details; a tap reports the photo's address. */
class FeedbackImageListAdapter(private val images: MutableList<String>) :
    RecyclerView.Adapter<FeedbackImageListAdapter.Holder>() {

    /**
     * Keeps the ImageView that is looked up once when the row is created, so binding needs no
     * further lookup.
     */
    class Holder(val image: ImageView, root: android.view.View) : RecyclerView.ViewHolder(root)

    interface OnImageClickListener {
        fun onImageClick(image: String)
    }

    private var listener: OnImageClickListener? = null

    fun setOnImageClickListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    fun setData(list: List<String>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.feedback_compound_photo_item, parent, false)
        return Holder(root.findViewById(R.id.ivPhoto), root)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = images[position]
        Glide.with(holder.image).load(image).into(holder.image)
        // The address captured here belongs to this row at bind time. With no listener set, the
        // tap does nothing.
        holder.itemView.onClick { listener?.onImageClick(image) }
    }
}

/*
 * Shows picked photo paths as thumbnails and deletes a photo from paths when its row is tapped.
 * Because paths is public and edited in place, its owner sees each removal without a callback.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrivia.chargingpile.databinding.FeedbackPhotoItemBinding

/** The photos picked for a feedback (FeedbackPhotoItemBinding rows); a tap removes the photo. */
class FeedbackPhotoAdapter(val paths: MutableList<String>) : RecyclerView.Adapter<FeedbackPhotoAdapter.Holder>() {

    class Holder(val binding: FeedbackPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(FeedbackPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = paths.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.binding.root).load(paths[position]).into(holder.binding.photo)
        holder.binding.itemLayout.setOnClickListener {
            // The position is read at tap time rather than bind time, because removals shift rows:
            // after row 0 of three is removed, the photo bound at 2 is at 1. A holder with no
            // position gives -1, which is skipped.
            val at = holder.bindingAdapterPosition
            if (at >= 0) {
                paths.removeAt(at)
                notifyItemRemoved(at)
            }
        }
    }
}

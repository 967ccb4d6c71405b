package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.lanrivia.chargingpile.databinding.StepviewAdapterBinding
import com.lanrivia.chargingpile.widget.stepsviewindicator.StepViewBean

/**
 * Vertical list of steps for a ListView: each row shows its label, with the line above the first
 * step and below the last one hidden.
 */
class TraceAdapter(private val context: Context, private val steps: List<StepViewBean>) : BaseAdapter() {
    override fun getCount(): Int = steps.size
    override fun getItem(position: Int): Any = steps[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) StepviewAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        else StepviewAdapterBinding.bind(convertView)
        binding.stepTvDes.text = steps[position].text
        binding.tvTopLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.tvLine.visibility = if (position == steps.size - 1) View.INVISIBLE else View.VISIBLE
        return binding.root
    }
}

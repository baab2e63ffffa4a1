/*
 * Shows at most four ContentBean entries as question titles, all styled the same way by one
 * selectedIndex. On tap it refreshes through ContentJumpHelper with the title and records a click
 * for the message page.
 */
package com.prisavex.fx.activity.message.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemQuestionTitleBinding
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.ContentJumpHelper

class QuestionsAdapter(private val listData: List<ContentBean>, val context: Context) :
    RecyclerView.Adapter<QuestionsAdapter.QuestionViewHolder>() {

    /**
     * The style applies to every row, not to the row at this index: 0 picks one text color and the
     * new-question icon, and any other value picks the other pair. Setting it sends no change
     * notice, so only rows bound later show it.
     */
    private var selectedIndex: Int = 0

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bindItem(listData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = ItemQuestionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With 6 entries only the first 4 show; with 2, both show.
        return if (listData.size <= 4) listData.size else 4
    }

    inner class QuestionViewHolder(val itemBinding: ItemQuestionTitleBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem(item: ContentBean) {
            itemBinding.title.text = item.title
            if (selectedIndex == 0) {
                itemBinding.title.setTextColor(Color.parseColor("#55575B"))
                itemBinding.image.setImageResource(R.mipmap.icon_question_new)
            } else {
                itemBinding.title.setTextColor(Color.parseColor("#5B5855"))
                itemBinding.image.setImageResource(R.mipmap.icon_question)
            }
            itemView.setOnClickListener {
                ContentJumpHelper.refreshUserWithSource(context, item.title)
                HomeSensors.trackOperationClick("TCappMessagePage", item)
            }
        }
    }
}

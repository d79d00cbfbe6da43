/*
 * Binds each AiModelBean of the given list into a row with its project name, best tag and divider.
 * A progress bar and percent appear only while AiModelState.isExecute reports the state as
 * running, and a tick icon appears once an upload has succeeded. The adapter reads the same list
 * object on every bind, so its owner changes beans in place and calls notify methods to redraw.
 */
package com.ixteto.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.bean.AiModelBean
import com.ixteto.common.bean.AiModelState
import com.ixteto.setting.databinding.SettingAiModelItemBinding

/**
 * The cloud AI models of the choose-target page: name, best-model tag and the download or upload
 * progress. Tapping an idle row hands its model to [onItemClick].
 */
class AiModelAdapter(
    private val list: List<AiModelBean>,
    private val onItemClick: (AiModelBean) -> Unit
) : RecyclerView.Adapter<AiModelAdapter.Holder>() {

    class Holder(val binding: SettingAiModelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(SettingAiModelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        val b = holder.binding
        b.tvTitleName.text = bean.projectName
        b.tvIsBest.visibility = if (bean.isBest) View.VISIBLE else View.GONE
        b.vBottomLine.visibility = if (bean.showBottomLine) View.VISIBLE else View.GONE
        val running = AiModelState.isExecute(bean.state)
        b.progress.visibility = if (running) View.VISIBLE else View.GONE
        b.tvProgress.visibility = if (running) View.VISIBLE else View.GONE
        // The progress values are written even when hidden, so a recycled row never keeps another
        // model's numbers.
        b.progress.progress = bean.progress
        b.tvProgress.text = "${bean.progress}%"
        b.ivStateUploaded.visibility = if (bean.state == AiModelState.UPLOAD_SUCCESS) View.VISIBLE else View.GONE
        // The state is read at tap time, not bind time, so a row whose task started after binding
        // ignores taps even before it is rebound.
        b.rlContainer.setOnClickListener {
            if (!AiModelState.isExecute(bean.state)) onItemClick(bean)
        }
    }
}

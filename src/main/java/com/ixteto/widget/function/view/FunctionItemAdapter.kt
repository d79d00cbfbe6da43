package com.ixteto.widget.function.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.delegate.function.FunctionModel
import com.ixteto.widget.databinding.MissionLayoutFunctionItemBinding

/**
 * The function buttons of the bar and of the float window. Entries that are not to be shown
 * (showEntry false) are left out; a tap on an enabled entry goes to the click listener.
 */
class FunctionItemAdapter(private val onClick: (FunctionModel) -> Unit) :
    RecyclerView.Adapter<FunctionItemAdapter.Holder>() {
    private val items = mutableListOf<FunctionModel>()
    private var editMode = false

    class Holder(val binding: MissionLayoutFunctionItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(list: List<FunctionModel>) {
        items.clear()
        items.addAll(list.filter { it.showEntry })
        notifyDataSetChanged()
    }

    /** Redraws the entry of the same function type, which may be a new instance of the model. */
    fun update(model: FunctionModel) {
        val index = items.indexOfFirst { it.functionType == model.functionType }
        if (index >= 0) {
            items[index] = model
            notifyItemChanged(index)
        }
    }

    fun setEditMode(edit: Boolean) {
        editMode = edit
        notifyDataSetChanged()
    }

    val functions: List<FunctionModel>
        get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MissionLayoutFunctionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = items[position]
        holder.binding.functionItem.bindFunction(model)
        holder.binding.functionItem.setEditMode(editMode)
        holder.binding.functionItem.setOnClickListener {
            if (model.isEnabled) onClick(model)
        }
    }

    override fun getItemCount(): Int = items.size
}

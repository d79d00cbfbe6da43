/*
 * Wraps a ViewBinding so adapters reach its views through dataBinding.
 */
package com.ixteto.common.feature.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class DefaultViewHolder<T : ViewBinding>(
    val dataBinding: T
) : RecyclerView.ViewHolder(dataBinding.root)

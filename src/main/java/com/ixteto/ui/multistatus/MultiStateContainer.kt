/*
 * Shows one of several registered state views at a time inside a FrameLayout. Each MultiState is
 * registered under its runtime class with no view yet. show() looks the state up by class and, on
 * first use, builds its view through onCreateMultiStateView and then onMultiStateViewCreated. It
 * caches that view in statePool and swaps it in after removing every other state view. A class
 * must be registered before show(), or show() throws IllegalArgumentException.
 */
package com.ixteto.ui.multistatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * 多状态View容器
 *
 */
class MultiStateContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Maps each state class to its instance and its cached view, which stays null until the first
     * show() of that class.
     */
    private val statePool = mutableMapOf<Class<out MultiState>, Pair<MultiState, View?>>()

    /**
     * 注册多状态
     *
     * @param multiState 要注册的多状态
     */
    fun registerMultiState(multiState: MultiState){
        // Registering a class again drops the old instance's view from the container, and the new
        // instance starts with no view.
        statePool[multiState.javaClass]?.second?.let { removeView(it) }
        statePool[multiState.javaClass] = multiState to null
    }

    /**
     * 设置状态容器要显示的状态
     *
     * @param multiStateClazz 要显示的状态的类型
     */
    fun <T : MultiState> show(multiStateClazz: Class<T>){
        //找出当前状态的对象
        val (state, view) = findState(multiStateClazz)
        if(view == null){
            //如果还没创建，那就移除原来的，然后创建新的view
            removeStateView()
            val inflater = LayoutInflater.from(context)
            // addView below expects the returned view to have no parent yet.
            val multiStateView = state.onCreateMultiStateView(context, inflater, this)
            state.onMultiStateViewCreated()
            //将状态和视图保存起来
            statePool[multiStateClazz] = state to multiStateView
            //将视图添加到该容器中
            addView(multiStateView)
        } else
            if(!children.contains(view)){
                //如果已经创建了，但是还没有添加到该容器当中，就先移除原来的，然后再添加
                removeStateView()
                // A cached view is re-added at MATCH_PARENT size; if it is already a child,
                // nothing changes.
                addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
    }

    /**
     * 移除Container中的所有的状态布局
     */
    fun removeStateView(){
        statePool.forEach { (_, value) ->
            val (_, view) = value
            if(view != null && children.contains(view)){
                removeView(view)
            }
        }
    }

    /**
     * 寻找状态对应的实例和View
     */
    private fun <T : MultiState> findState(clazz: Class<T>): Pair<MultiState, View?>{
        return statePool[clazz] ?: throw IllegalArgumentException("not find state, the class $clazz. please register first")
    }
}

/*
 * Shows a stack of non-interactive toast rows at the top of the screen in a dialog window, using
 * two queues: timed toasts, which have a nonzero showTime, and warnings, which have a showTime of
 * 0. Every change to the queues is posted to a main-looper Handler, and update() rebuilds
 * allToastList with warnings first and timed toasts after them, for the adapter to render. Once
 * the window is attached, a one-second tick drops timed toasts older than three seconds and
 * dismisses the dialog when no rows are left. Closing clears the displayed list, cancels pending
 * ticks and posts, and calls dismissListener.
 */
package com.ixteto.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.databinding.CommonLayoutMultiToastDialogBinding
import com.ixteto.common.databinding.CommonMultitoastItemBinding
import com.ixteto.common.widget.toast.ToastBean
import com.ixteto.log.IxtetoLog
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong

class CommonMultiToastDialog(context: Context, var dismissListener: () -> Unit) :
    Dialog(context), Handler.Callback {

    private val binding = CommonLayoutMultiToastDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * The adapter holds this same list instance, so update() must refill it in place rather than
     * assign a new list.
     */
    private val allToastList = LinkedList<ToastBean>()
    /**
     * The tick never expires entries here; they leave only through cancelToast or when showWarn
     * replaces the whole list.
     */
    private val warnToastList = LinkedList<ToastBean>()
    private val mToastList = LinkedList<ToastBean>()
    var mToastAdapter: MultiToastAdapter? = null
    /**
     * Lifetime of a timed toast in milliseconds, measured from its showTime.
     */
    private val defaultToastTime: Long = 3000
    /**
     * This is the interval between expiry ticks, not a toast lifetime. With a 3000 ms lifetime
     * checked every 1000 ms, a toast leaves between about 3 and 4 seconds after its showTime.
     */
    private val TOAST_DURATION = 1000L
    private val MAX_TOAST_COUNT = 3

    private var isAttach = true
    private var index = AtomicLong(0)

    /**
     * Bound to the main looper, so all queue edits and ticks run on one thread, one after another.
     */
    private val mHandler = Handler(Looper.getMainLooper(), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.run {
            val root = this.attributes
            root.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0f
                // Toasts must neither take focus nor intercept touches
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG
                gravity = Gravity.TOP
                verticalMargin = 0.143f
            }
            attributes = root
            setBackgroundDrawable(null)
        }
        initView()
    }

    fun initView() {
        mToastAdapter = MultiToastAdapter(allToastList)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mToastAdapter
        }
    }

    /**
     * Removes entries whose message matches by string equality from both queues, on the handler
     * thread.
     */
    fun cancelToast(msg: String) {
        mHandler.post {
            mToastList.removeAll { it.msg == msg }
            warnToastList.removeAll { it.msg == msg }
            update()
        }
    }

    /**
     * Opens the dialog first if needed, so attaching the window starts the tick loop before the
     * toast is queued.
     */
    fun show(content: ToastBean) {
        if (!this.isShowing) {
            this.show()
        }
        setData(content)
    }

    fun showWarn(content: List<ToastBean>) {
        if (!this.isShowing) {
            // An empty list never opens the dialog. While the dialog is showing, an empty list
            // still goes through and clears all warnings.
            if (content.isEmpty())
                return
            this.show()
        }
        setWarnData(content)
    }

    private fun setWarnData(content: List<ToastBean>) {
        mHandler.post {
            warnToastList.clear()
            warnToastList.addAll(content)
            update()
        }
    }

    /**
     * Stamps each toast with a rising key from the atomic counter, then files it on the handler
     * thread. The caller must already have set showTime, and a value of 0 files the toast as a
     * warning.
     */
    fun setData(content: ToastBean) {
        binding.recyclerView.visibility = View.VISIBLE
        content.key = index.getAndIncrement()
        IxtetoLog.d("Toast", "show toast : $content")
        mHandler.post {
            if(content.showTime != 0L){
                // A message that is already displayed is not added again: its showTime is reset to
                // now, and the early return skips update().
                val bean = allToastList.find { it.msg == content.msg }
                if(bean != null){
                    bean.showTime =  SystemClock.elapsedRealtime()
                    return@post
                }else mToastList.add(content)
            }else{
                val bean = warnToastList.find { it.msg == content.msg }
                // Warnings are deduplicated by message, so the first one queued is kept.
                if(bean == null) warnToastList.add(content)
            }
            update()
        }
    }

    /**
     * closeDialog runs on every call, but super.dismiss() runs only while a window exists and the
     * dialog is attached.
     */
    override fun dismiss() {
        closeDialog()
        if (window != null && isAttach) {
            super.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttach = true
        // Starts the expiry loop, and handleMessage schedules the next tick for as long as rows
        // remain.
        mHandler.sendEmptyMessageDelayed(0, TOAST_DURATION)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttach = false
        // Detaching runs the same cleanup as dismiss(): it clears the displayed list, stops ticks
        // and posts, and notifies the listener.
        closeDialog()
    }

    private fun closeDialog() {
        allToastList.clear()
        // Passing null removes every pending tick and every posted queue edit, so none of them
        // runs after close.
        mHandler.removeCallbacksAndMessages(null)
        dismissListener.invoke()
    }

    private fun update() {
        allToastList.clear()
        allToastList.addAll(warnToastList)
        allToastList.addAll(mToastList)
        mToastAdapter?.notifyDataSetChanged()
    }

    override fun handleMessage(msg: Message): Boolean {
        // For example, a showTime of 10000 and a current time of 13500 give 3500 > 3000, so that
        // toast is removed. Warnings with a showTime of 0 fail the second test and stay.
        mToastList.removeAll {
            SystemClock.elapsedRealtime() - it.showTime > defaultToastTime && it.showTime != 0L
        }
        update()
        // An empty list ends the loop and dismisses the dialog; otherwise the next tick is
        // scheduled.
        if (allToastList.size > 0) {
            mHandler.sendEmptyMessageDelayed(0, TOAST_DURATION)
        } else {
            dismiss()
        }
        return true
    }

    /**
     * Renders the shared list directly without copying it, so changes appear after
     * notifyDataSetChanged.
     */
    class MultiToastAdapter(var items: List<ToastBean>) :
        RecyclerView.Adapter<MultiToastAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(var binding: CommonMultitoastItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CommonMultitoastItemBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = items[position]
            holder.binding.tvMessage.apply {
                text = bean.msg
                // textColor is read as a color resource id, not as a color value.
                setTextColor(context.getColor(bean.textColor))
            }
            holder.binding.ivIcon.apply {
                // An iconRes of 0 means no icon. Both branches set visibility because a recycled
                // holder keeps the previous row's state.
                if (bean.iconRes != 0) {
                    visibility = View.VISIBLE
                    setImageResource(bean.iconRes)
                } else visibility = View.GONE
            }
        }
    }
}

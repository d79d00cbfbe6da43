/*
 * A child view of a ConstraintLayout that places itself as one pane of a split-screen page and
 * manages two overlay controls for the screen item it shows: an enlarge button and a pane-switch
 * dropdown. attachAircraftScreenItem and attachSplitLineId give it its identity and the ids of the
 * split lines. updateScreenState and the animated transitions then rewrite the parent's
 * ConstraintSet for this view's id. Observers registered on attach re-place the overlays whenever
 * the page state or store changes. aircraftScreenItem must be set before any state-driven call,
 * the parent must be a ConstraintLayout, and the context must be a LifecycleOwner.
 */
package com.ixteto.codec.splitscreen.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.codec.splitscreen.helper.AircraftSplitHelper
import com.ixteto.codec.splitscreen.helper.CodecCroppingHelper
import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.codec.splitscreen.popupwinodw.SwitchScreenPopupWindow
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.common.model.splitscreen.IAircraftScreen
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.utils.AnimateUtil
import com.ixteto.log.IxtetoLog
import com.ixteto.splitscreen.R
import com.ixteto.splitscreen.databinding.CodecLayoutEnlargeScreenBinding
import com.ixteto.splitscreen.databinding.CodecLayoutNormalSwitchScreenBinding

/**
 * Abstract base whose open methods (updateNewOperateState, attachAircraftScreenItem and the
 * init*ByFour layouts) subclasses may override; getCodecProvider returns null here and
 * detachWindow does nothing.
 */
abstract class IxtetoContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIxtetoContainerView(context, attrs, defStyleAttr), IAircraftScreen {


    /**
     * Both bindings are inflated into this view on first use and cached, so they stay null until
     * the first overlay update or dispatchFullScreen.
     */
    private var layoutEnlargeScreenBinding: CodecLayoutEnlargeScreenBinding? = null
    private var layoutNormalSwitchScreenBinding: CodecLayoutNormalSwitchScreenBinding? = null

    /**
     * Holds the one transition animation allowed at a time; every new animation, state update,
     * visibility change and detach cancels it first.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Set only by attachAircraftScreenItem; reading it earlier throws, which is why both observers
     * and ixtetoContainerPrint check isInitialized first.
     */
    protected lateinit var aircraftScreenItem: AircraftScreenItem

    /**
     * Replaced by updateScreenState, toBottomLeft and the state observer; the overlay and
     * bottom-left layout methods read it, so one of those must have run before them.
     */
    protected lateinit var aircraftScreenState: AircraftScreenState
    /**
     * Starting scale for bottomLeftToFullScreen, set in its onAnimationStart as this view's size
     * divided by the parent's size.
     */
    private var startScaleX = 0f
    private var startScaleY = 0f
    /**
     * Corner radius used only by the bottom-left thumbnail; every other layout method resets
     * radius to 0.
     */
    private val viewRadiusInBottomLeft = context.resources.getDimensionPixelSize(R.dimen.common_9dp)


    /**
     * Distance from the parent's start edge, shared by the thumbnail and icon layouts.
     */
    private val marginStartInBottomLeft =
        context.resources.getDimensionPixelSize(R.dimen.common_7dp)
    /**
     * Bottom offset of the thumbnail or icon while the device list is hidden.
     */
    private val marginBottomInBottomLeft =
        context.resources.getDimensionPixelSize(R.dimen.common_7dp)

    /**
     * Bottom offset used instead while deviceListShow is true, so the thumbnail sits higher than
     * marginBottomInBottomLeft puts it.
     */
    private val marginBottomInBottomLeftMax =
        context.resources.getDimensionPixelSize(R.dimen.common_62_5dp)

    private val enlargeButtonMarginBottomMax =
        context.resources.getDimensionPixelSize(R.dimen.common_55dp)

    /**
     * Fixed pixel width of the thumbnail; unlike the split panes it does not stretch with the
     * parent.
     */
    private val rectWidthInBottomLeft =
        context.resources.getDimensionPixelSize(R.dimen.common_variety_bottom_left_width)

    /**
     * Fixed pixel height of the thumbnail, paired with rectWidthInBottomLeft in bottomLeft.
     */
    private val rectHeightBottomLeft =
        context.resources.getDimensionPixelSize(R.dimen.common_variety_bottom_left_height)

    /**
     * 匀称缩放情况下，按钮底部边距
     */
    protected val uniformScalePadding =
        CodecCroppingHelper.getVerticalPaddingInTwoScreenUniform(context)

    /**
     * 设备列表展开按钮底部边距
     */
    private val deviceListBottomPadding =
        resources.getDimensionPixelSize(R.dimen.common_variety_device_list_height)

    /**
     * Side of the square that bottomLeftToIcon shrinks the thumbnail to.
     */
    private val rectIconedSize = context.resources.getDimensionPixelSize(R.dimen.common_60dp)

    /**
     * Ids of split-line views in the same parent, -1 until attachSplitLineId runs; every
     * half-screen and quadrant layout connects to them, so they must be attached before those
     * layouts are applied.
     */
    private var verticalSplitLineId = -1
    private var horizontalSplitLineLeftId = -1
    private var horizontalSplitLineRightId = -1


    /**
     * Refreshes both overlays from the current aircraftScreenState; called by both observers, and
     * each step inflates its binding on first use.
     */
    protected open fun updateNewOperateState() {
        //全屏暂时未添加按钮
        updateEnlargeScreen()
        // The switch update also toggles virtualView, so it must keep running after the enlarge
        // update on every refresh.
        updateNormalSwitchScreen()


    }


    /**
     * Shows the enlarge button in the corner of this pane that faces the centre split. Panes in
     * the left column (first, fourth) get right-aligned params, panes in the right column (second,
     * third) get left-aligned params. Example: in FourScreen, when thirdScreenType is this item,
     * the button becomes visible at the bottom-left of the pane. The thumbnail case and FullScreen
     * hide it, and if no pane matches, the visibility is left unchanged.
     */
    private fun updateEnlargeScreen() {
        val binding = getEnlargeScreenBinding()
        // The bottom-left thumbnail never shows the button, whatever the split type.
        if (aircraftScreenState.bottomLeftScreenType == aircraftScreenItem) {
            binding.llSplitEnlarge.visibility = View.GONE
            return
        }
        when (aircraftScreenState.splitType) {
            SplitType.FullScreen -> {
                binding.llSplitEnlarge.visibility = View.GONE
            }
            SplitType.TwoScreen -> {

                //左上角
                if (aircraftScreenState.firstScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInLeftScreen()
                }
//            右上角
                else if (aircraftScreenState.secondScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInRightScreen()
                }

            }
            // ThreeLeftHalf checks three roles, and its third pane, like the second, uses the
            // right-column placement.
            SplitType.ThreeLeftHalf -> {
                //左上角
                if (aircraftScreenState.firstScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInLeftScreen()
                }
//            右上角
                else if (aircraftScreenState.secondScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInRightScreen()
                }
//            右下角
                else if (aircraftScreenState.thirdScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInRightScreen()
                }
            }
            // FourScreen is the only split type that checks fourthScreenType; the fourth pane
            // reuses the left-column placement.
            SplitType.FourScreen -> {
                //左上角
                if (aircraftScreenState.firstScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInLeftScreen()
                }
//            右上角
                else if (aircraftScreenState.secondScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInRightScreen()
                }
//            右下角
                else if (aircraftScreenState.thirdScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInRightScreen()
                }
//            左下角
                else if (aircraftScreenState.fourthScreenType == aircraftScreenItem) {
                    binding.llSplitEnlarge.visibility = View.VISIBLE
                    binding.llSplitEnlarge.layoutParams = generateEnlargeInLeftScreen()
                }
            }
        }

    }


    /**
     * Converts a dimension resource to whole pixels through this view's context.
     */
    private fun getDimensionPixelSize(resId: Int): Int {
        return context.resources.getDimensionPixelSize(resId)
    }

    /**
     * 获取全屏按钮默认属性
     */
    private fun generateEnlargeDefaultLayoutParams(): RelativeLayout.LayoutParams {
        // Square 36dp button; the callers add alignment rules and the bottom margin.
        return RelativeLayout.LayoutParams(
            getDimensionPixelSize(R.dimen.common_36dp),
            getDimensionPixelSize(R.dimen.common_36dp)
        )
    }

    /**
     * 全屏按钮在左侧的布局属性
     */
    private fun generateEnlargeInLeftScreen(): RelativeLayout.LayoutParams {
        // Pins the button to this pane's bottom-right. With uniform scale, the bottom margin is
        // uniformScalePadding, raised to deviceListBottomPadding when the device list is shown.
        // Example: padding 40px and list height 60px give 60px. Without uniform scale, the margin
        // is set only when isNextToBottomScreen is true and the list is shown; otherwise it stays
        // 0.
        val layoutParams = generateEnlargeDefaultLayoutParams()
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // 两分屏均衡缩放时 , 算出合适的 bottomMargin
        if (aircraftScreenState.isInUniformScale(aircraftScreenItem)) {
            //当设备列表展开时，使用其marginBottom大值
            if (aircraftScreenState.deviceListShow) {
                layoutParams.bottomMargin =
                    uniformScalePadding.coerceAtLeast(deviceListBottomPadding)
            } else {
                layoutParams.bottomMargin = uniformScalePadding
            }
        } else if (aircraftScreenState.isNextToBottomScreen(aircraftScreenItem) && aircraftScreenState.deviceListShow) {
            //不是统型缩放的设备列表展开情况
            layoutParams.bottomMargin = deviceListBottomPadding
        }
        return layoutParams
    }

    /**
     * 全屏按钮在右侧的布局属性
     */
    private fun generateEnlargeInRightScreen(): RelativeLayout.LayoutParams {
        // Same margin rule as generateEnlargeInLeftScreen, but pinned to the pane's bottom-left.
        val layoutParams = generateEnlargeDefaultLayoutParams()
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // 两分屏均衡缩放时 , 算出合适的 bottomMargin
        if (aircraftScreenState.isInUniformScale(aircraftScreenItem)) {
            //当设备列表展开时，使用其marginBottom大值
            if (aircraftScreenState.deviceListShow) {
                layoutParams.bottomMargin =
                    uniformScalePadding.coerceAtLeast(deviceListBottomPadding)
            } else {
                layoutParams.bottomMargin = uniformScalePadding
            }
        } else if (aircraftScreenState.isNextToBottomScreen(aircraftScreenItem) && aircraftScreenState.deviceListShow) {
            //不是统型缩放的设备列表展开情况
            layoutParams.bottomMargin = deviceListBottomPadding
        }
        return layoutParams
    }

    /**
     * 获取切换窗口默认属性
     */
    private fun generateNormalSwitchDefaultLayoutParams(): RelativeLayout.LayoutParams {
        // Wraps the label width at a fixed 42dp height; the callers add the vertical anchor and
        // side rules.
        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            getDimensionPixelSize(R.dimen.common_42dp)
        )
    }

    /**
     * 切换窗口在右上角的布局特性
     */
    private fun generateNormalSwitchInRightScreen(uniformScale: Boolean): RelativeLayout.LayoutParams {
        // Places the switch under virtualView, anchored to this view's left edge with a 10dp
        // inset; used for the second and third panes. uniformScale true takes the top margin from
        // CodecCroppingHelper, and false takes a fixed 15dp.
        val layoutParams = generateNormalSwitchDefaultLayoutParams()
        layoutParams.addRule(RelativeLayout.BELOW, virtualView.id)
        if (uniformScale) {
            //均衡缩放
            layoutParams.topMargin = CodecCroppingHelper.getNormalSwitchMarginTop(context)
        } else {
            layoutParams.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        layoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.common_10dp)
        return layoutParams
    }

    /**
     * Mirror of generateNormalSwitchInRightScreen, anchored to the right edge; used for the first
     * and fourth panes.
     */
    private fun generateNormalSwitchInLeftScreen(uniformScale: Boolean): RelativeLayout.LayoutParams {
        val layoutParams = generateNormalSwitchDefaultLayoutParams()
        layoutParams.addRule(RelativeLayout.BELOW, virtualView.id)
        if (uniformScale) {
            //均衡缩放
            layoutParams.topMargin = CodecCroppingHelper.getNormalSwitchMarginTop(context)
        } else {
            layoutParams.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.common_10dp)
        return layoutParams
    }

    /**
     * Order matters here. The thumbnail exits first. The label and clickable state are then
     * refreshed even in full screen, before the full-screen check hides the control. Placement
     * comes last and depends on which role the item holds. If the item matches no role, the label
     * and enabled state change but visibility and placement do not.
     */
    private fun updateNormalSwitchScreen() {
        val binding = getNormalSwitchScreenBinding()
        if (aircraftScreenState.bottomLeftScreenType == aircraftScreenItem) {
            binding.llSplitSwitch.visibility = View.GONE
            return
        }
        binding.tvSplitSwitch.text = aircraftScreenItem.getNameString(context)
        //获取可以替换的窗口
        val splitSwitchScreenItems = AircraftSplitHelper.getSplitSwitchScreenItems(
            context, aircraftScreenState,
            ScreenStateManager.getInstance().getPageScreenStore(),
            aircraftScreenItem
        )
        // More than one candidate makes the control clickable, with the down arrow and an 8dp
        // start padding. One or none disables it, hides the arrow and removes the padding.
        if (splitSwitchScreenItems.size > 1) {
            binding.llSplitSwitch.isEnabled = true
            binding.ivSplitDown.visibility = View.VISIBLE
            binding.llSplitSwitch.setPadding(
                resources.getDimensionPixelSize(R.dimen.common_8dp), 0, 0, 0
            )
        } else {
            binding.llSplitSwitch.isEnabled = false
            binding.ivSplitDown.visibility = View.GONE
            binding.llSplitSwitch.setPadding(0, 0, 0, 0)
        }

        if (aircraftScreenState.fullScreenType == aircraftScreenItem) {
            binding.llSplitSwitch.visibility = View.GONE
            return
        }

        when {
            // First pane: the dashed virtualView shows by default, and the switch sits under it
            // with the 15dp margin.
            aircraftScreenState.firstScreenType == aircraftScreenItem -> {
                binding.llSplitSwitch.visibility = View.VISIBLE

                // 如果是两分屏，比较竖直边距，是否大于竖直通栏高度，
                // 大于，显示， 不大于，隐藏虚线
                var showDash = true
                // Only uniform-scale TwoScreen can hide the dash. Example: vertical padding 50px
                // against a 40px status bar gives showDash false, so virtualView is GONE and the
                // switch uses the uniform top margin. Padding 30px keeps the dash.
                if (aircraftScreenState.isUniformScale && aircraftScreenState.splitType == SplitType.TwoScreen) {
                    val verticalPadding =
                        CodecCroppingHelper.getVerticalPaddingInTwoScreenUniform(context)
                    val statusFunctionHeight =
                        resources.getDimensionPixelSize(R.dimen.common_variety_status_function_height)
                    showDash = verticalPadding < statusFunctionHeight
                }
                virtualView.visibility = if (showDash) View.VISIBLE else View.GONE
                // !showDash is passed as the uniform flag, so the uniform margin is used exactly
                // when the dash is hidden.
                binding.llSplitSwitch.layoutParams =
                    generateNormalSwitchInLeftScreen(!showDash)
            }
            // Second pane runs the same dash test as the first, but anchors to the left edge.
            aircraftScreenState.secondScreenType == aircraftScreenItem -> {

                binding.llSplitSwitch.visibility = View.VISIBLE

                // 如果是两分屏，比较竖直边距，是否大于竖直通栏高度，
                // 大于显示， 不大于，隐藏虚线
                var showDash = true
                if (aircraftScreenState.isUniformScale && aircraftScreenState.splitType == SplitType.TwoScreen) {
                    val verticalPadding =
                        CodecCroppingHelper.getVerticalPaddingInTwoScreenUniform(context)
                    val statusFunctionHeight =
                        resources.getDimensionPixelSize(R.dimen.common_variety_status_function_height)
                    showDash = verticalPadding < statusFunctionHeight
                }

                virtualView.visibility = if (showDash) View.VISIBLE else View.GONE
                binding.llSplitSwitch.layoutParams =
                    generateNormalSwitchInRightScreen(!showDash)
            }
            // Third and fourth panes always hide virtualView and use the fixed 15dp margin.
            aircraftScreenState.thirdScreenType == aircraftScreenItem -> {
                binding.llSplitSwitch.visibility = View.VISIBLE
                // 四分屏, 不显示虚线
                virtualView.visibility = View.GONE
                binding.llSplitSwitch.layoutParams = generateNormalSwitchInRightScreen(false)
            }
            aircraftScreenState.fourthScreenType == aircraftScreenItem -> {
                binding.llSplitSwitch.visibility = View.VISIBLE
                // 四分屏, 不显示虚线
                virtualView.visibility = View.GONE
                binding.llSplitSwitch.layoutParams = generateNormalSwitchInLeftScreen(false)
            }

        }

    }


    /**
     * The click handler reads aircraftScreenItem when clicked, so it follows later
     * attachAircraftScreenItem calls rather than the item present at inflation.
     */
    private fun getNormalSwitchScreenBinding(): CodecLayoutNormalSwitchScreenBinding {
        return layoutNormalSwitchScreenBinding ?: CodecLayoutNormalSwitchScreenBinding.inflate(
            LayoutInflater.from(context), this
        ).apply {
            layoutNormalSwitchScreenBinding = this
            layoutNormalSwitchScreenBinding!!.llSplitSwitch.setOnClickListener {
                showDronePageSwitch(
                    it,
                    aircraftScreenItem
                )
            }
        }
    }


    /**
     * 获取全屏按钮
     */

    private fun getEnlargeScreenBinding(): CodecLayoutEnlargeScreenBinding {
        // A click asks ScreenStateManager to enlarge the currently attached item.
        return layoutEnlargeScreenBinding ?: CodecLayoutEnlargeScreenBinding.inflate(
            LayoutInflater.from(context), this
        )
            .apply {
                layoutEnlargeScreenBinding = this
                layoutEnlargeScreenBinding!!.llSplitEnlarge.setOnClickListener {
                    ScreenStateManager.getInstance().updatePageEnlargeItem(
                        aircraftScreenItem
                    )
                }
            }
    }


    /**
     * Builds a new popup on each click. Its candidates are computed from getPageLocationState
     * rather than this view's aircraftScreenState. The popup matches the anchor's width, hides its
     * triangle and drops 5dp below the anchor. The parameter shadows the field with the same name.
     */
    private fun showDronePageSwitch(rightTopSwitch: View, aircraftScreenItem: AircraftScreenItem) {

        val context = rightTopSwitch.context
        val splitScreenAircraftPopWindow = SwitchScreenPopupWindow(context)
        splitScreenAircraftPopWindow.setSplitScreenItems(
            AircraftSplitHelper.getSplitSwitchScreenItems(
                rightTopSwitch.context,
                ScreenStateManager.getInstance().getPageLocationState(),
                ScreenStateManager.getInstance().getPageScreenStore(),
                aircraftScreenItem
            )
        )
        splitScreenAircraftPopWindow.setOnSplitItemClick(object : SwitchScreenPopupWindow.SplitScreenItemClick {
            override fun onClick(switchModel: DronePageWidgetSwitchModel) {
                // Picking the item already shown does nothing; any other item makes
                // ScreenStateManager swap the two.
                if (switchModel.aircraftScreenItem != aircraftScreenItem) {
                    ScreenStateManager.getInstance().updatePageStateBySwitchScreen(
                        aircraftScreenItem,
                        switchModel.aircraftScreenItem
                    )
                }
            }
        })
        //不显示三角
        splitScreenAircraftPopWindow.setTriangleVisible(false)
        //设置宽度与anchorView一致
        splitScreenAircraftPopWindow.setSwitchWidth(rightTopSwitch.width)
        splitScreenAircraftPopWindow.showAsDropDown(
            rightTopSwitch,
            0,
            resources.getDimensionPixelSize(R.dimen.common_5dp)
        )

    }

    /**
     * 监听分屏状态变化
     */
    private val observer = Observer<AircraftScreenState> { newScreenState ->

        //异常 逻辑，第一次评估，无需处理
        if (!this::aircraftScreenItem.isInitialized) {
            return@Observer
        }
        IxtetoLog.i(
            "SplitScreen",
            "收到上报监听State $ixtetoContainerPrint"
        )
        aircraftScreenState = newScreenState
        updateNewOperateState()

    }

    /**
     * Log label naming the attached item; returns "" before an item is attached, so logging never
     * touches the uninitialized field.
     */
    protected val ixtetoContainerPrint: String
        get() {
            if (!this::aircraftScreenItem.isInitialized) {
                return ""
            }
            return "NameString---> " + aircraftScreenItem.getNameString(context) + "NameByDrone->" + aircraftScreenItem.getNameByDrone(
                context
            )
        }

    /**
     * 监听分屏数据变化
     */
    private val storeObserver = Observer<AircraftScreenStore> {
        //异常 逻辑，第一次评估，无需处理
        if (!this::aircraftScreenItem.isInitialized) {
            return@Observer
        }
        IxtetoLog.i(
            "SplitScreen", "收到上报监听store $ixtetoContainerPrint"
        )
        updateNewOperateState()
    }

    /**
     * The context is cast to LifecycleOwner, so any other context throws here; edit mode skips
     * registration so layout previews need no ScreenStateManager.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            ScreenStateManager.getInstance()
                .observerScreenState(context as LifecycleOwner, observer)
            ScreenStateManager.getInstance()
                .observerScreenStore(context as LifecycleOwner, storeObserver)
        }
    }

    /**
     * Cancelling a running animator also fires its onAnimationCancel, which applies that
     * transition's final layout.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ScreenStateManager.getInstance().removeScreenStateObserver(observer)
            ScreenStateManager.getInstance().removeScreenStoreObserver(storeObserver)
        }
        valueAnimator?.cancel()
    }

    override fun detachWindow() {

    }

    /**
     * This container supplies no codec provider.
     */
    override fun getCodecProvider(): ICodecProvider? = null

    /**
     * Creates a 0→1 animator lasting 250ms and records it in valueAnimator, so the next transition
     * or detach can cancel it.
     */
    private fun getNewValueAnimator(): ValueAnimator {
        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator!!.duration = 250
        return valueAnimator!!
    }

    /**
     * Every ConstraintSet method goes through this cast, so the view must be a direct child of a
     * ConstraintLayout or they throw.
     */
    private val layout: ConstraintLayout
        get() = parent as ConstraintLayout


    /**
     * Stores the ids that the half-screen and quadrant layouts connect to; call this before
     * updateScreenState.
     */
    fun attachSplitLineId(
        verticalSplitLineId: Int,
        horizontalSplitLineLeftId: Int,
        horizontalSplitLineRightId: Int
    ) {
        this.verticalSplitLineId = verticalSplitLineId
        this.horizontalSplitLineLeftId = horizontalSplitLineLeftId
        this.horizontalSplitLineRightId = horizontalSplitLineRightId
    }

    /**
     * Must run before any state update or observer event is acted on, because most methods read
     * aircraftScreenItem.
     */
    open fun attachAircraftScreenItem(item: AircraftScreenItem) {
        this.aircraftScreenItem = item
    }


    /**
     * Fades both overlays by passing full to AnimateUtil.animateAlphaProperty; a binding is
     * inflated first if needed, and a control without a parent is skipped.
     */
    override fun dispatchFullScreen(full: Boolean) {
        val binding = getEnlargeScreenBinding()
        if (binding.llSplitEnlarge.parent != null) {
            AnimateUtil.animateAlphaProperty(
                binding.llSplitEnlarge,
                full
            )
        }
        val normalSwitchScreenBinding = getNormalSwitchScreenBinding()
        if (normalSwitchScreenBinding.llSplitSwitch.parent != null) {
            AnimateUtil.animateAlphaProperty(
                normalSwitchScreenBinding.llSplitSwitch,
                full
            )
        }
    }

    /**
     * The running animation is cancelled before the new layout, so its cancel callback's layout is
     * overwritten by the one chosen here rather than the reverse. Roles are checked in a fixed
     * order: thumbnail, full screen, then first through fourth, and the first match wins. If none
     * match, only the state is stored. The overlays are not refreshed here.
     */
    override fun updateScreenState(state: AircraftScreenState) {
        aircraftScreenState = state
        valueAnimator?.cancel()
        when {
            state.bottomLeftScreenType == aircraftScreenItem -> {
                initBottomLeft()
                return
            }
            state.fullScreenType == aircraftScreenItem -> {
                initFullScreen()
                return
            }
            state.firstScreenType == aircraftScreenItem -> {
                initFirstScreen()
                return
            }
            state.secondScreenType == aircraftScreenItem -> {
                initSecondScreen()
                return
            }
            state.thirdScreenType == aircraftScreenItem -> {
                initThirdScreen()
                return
            }
            state.fourthScreenType == aircraftScreenItem -> {
                initFourthScreen()
                return
            }
        }
    }

    /**
     * Thumbnail is the only layout that marks the container Compact.
     */
    private fun initBottomLeft() {
        bottomLeft()
        containerStatus = ContainerStatus.Compact
    }

    /**
     * fullScreen plus the Normal status; the animation callbacks use this pairing too.
     */
    private fun initFullScreen() {
        fullScreen()
        containerStatus = ContainerStatus.Normal
    }


    /**
     * In TwoScreen and ThreeLeftHalf the first pane fills the full-height left half; any other
     * split type gets the top-left quadrant.
     */
    private fun initFirstScreen() {
        when (aircraftScreenState.splitType) {
            SplitType.TwoScreen, SplitType.ThreeLeftHalf -> {
                initLeftScreen()
            }
            else -> {
                initFirstScreenByFour()
            }
        }
        containerStatus = ContainerStatus.Normal
    }

    /**
     * Only TwoScreen gives the second pane the full right half; ThreeLeftHalf and the rest put it
     * in the top-right quadrant.
     */
    private fun initSecondScreen() {
        when (aircraftScreenState.splitType) {
            SplitType.TwoScreen -> {
                initRightScreen()
            }
            else -> {
                initSecondScreenByFour()
            }
        }
        containerStatus = ContainerStatus.Normal
    }

    /**
     * The third pane is always the bottom-right quadrant, whatever the split type.
     */
    private fun initThirdScreen() {
        initThirdScreenByFour()
        containerStatus = ContainerStatus.Normal
    }

    /**
     * The fourth pane is always the bottom-left quadrant.
     */
    private fun initFourthScreen() {
        initFourScreenByFour()
        containerStatus = ContainerStatus.Normal
    }

    /**
     * Clears all of this id's constraints and pins it to the parent's bottom-start with fixed
     * size. The bottom margin follows deviceListShow. TOP_ELEVATION draws it above the panes,
     * which use BOTTOM_ELEVATION, and its corners are rounded.
     */
    override fun bottomLeft() {

        val set = ConstraintSet()
        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginStartInBottomLeft)
        if (aircraftScreenState.deviceListShow) {
            set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                marginBottomInBottomLeftMax)
        } else {
            set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, marginBottomInBottomLeft)
        }
        set.constrainWidth(id, rectWidthInBottomLeft)
        set.constrainHeight(id, rectHeightBottomLeft)
        set.setElevation(id, TOP_ELEVATION)
        set.applyTo(container)
        radius = viewRadiusInBottomLeft
    }

    /**
     * Same position and elevation as bottomLeft, but shrunk to the square icon size with square
     * corners; containerStatus is not changed.
     */
    override fun bottomLeftToIcon(){
        val set = ConstraintSet()
        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginStartInBottomLeft)
        if (aircraftScreenState.deviceListShow) {
            set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                marginBottomInBottomLeftMax)
        } else {
            set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, marginBottomInBottomLeft)
        }
        set.constrainWidth(id, rectIconedSize)
        set.constrainHeight(id, rectIconedSize)
        set.setElevation(id, TOP_ELEVATION)
        set.applyTo(container)
        radius = 0
    }


    /**
     * Top-left quadrant: from the parent's start and top to the vertical line's start and the left
     * horizontal line's top, with MATCH_CONSTRAINT filling the space between.
     */
    protected open fun initFirstScreenByFour() {

        val set = ConstraintSet()
        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(id, ConstraintSet.END, verticalSplitLineId, ConstraintSet.START)
        set.connect(id, ConstraintSet.BOTTOM, horizontalSplitLineLeftId, ConstraintSet.TOP)
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
        set.setElevation(id, BOTTOM_ELEVATION)
        set.applyTo(container)


        radius = 0
    }

    /**
     * Top-right quadrant: bounded by the vertical line's end and the right horizontal line's top.
     */
    open fun initSecondScreenByFour() {

        val set = ConstraintSet()

        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(id, ConstraintSet.START, verticalSplitLineId, ConstraintSet.END)
        set.connect(id, ConstraintSet.BOTTOM, horizontalSplitLineRightId, ConstraintSet.TOP)
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
        set.setElevation(id, BOTTOM_ELEVATION)
        set.applyTo(container)

        radius = 0
    }

    /**
     * Bottom-right quadrant: from the vertical line's end and the right horizontal line's bottom
     * to the parent's end and bottom.
     */
    open fun initThirdScreenByFour() {
        val set = ConstraintSet()
        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(id, ConstraintSet.START, verticalSplitLineId, ConstraintSet.END)
        set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(id, ConstraintSet.TOP, horizontalSplitLineRightId, ConstraintSet.BOTTOM)
        set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
        set.setElevation(id, BOTTOM_ELEVATION)
        set.applyTo(container)
        radius = 0
    }

    /**
     * Bottom-left quadrant: from the parent's start and the left horizontal line's bottom to the
     * vertical line's start and the parent's bottom.
     */
    open fun initFourScreenByFour() {
        val set = ConstraintSet()
        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.END, verticalSplitLineId, ConstraintSet.START)
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(id, ConstraintSet.TOP, horizontalSplitLineLeftId, ConstraintSet.BOTTOM)
        set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
        set.setElevation(id, BOTTOM_ELEVATION)
        set.applyTo(container)

        radius = 0
    }


    /**
     * The width stretches to the vertical line. The height is fixed to the parent's current pixel
     * height, so it is 0 if the parent has not been laid out yet, and it does not follow later
     * parent resizes.
     */
    private fun initLeftScreen() {
        val set = ConstraintSet()
        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(id, ConstraintSet.END, verticalSplitLineId, ConstraintSet.START)
        set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(id, container.height)
        set.setElevation(id, BOTTOM_ELEVATION)
        set.applyTo(container)

        radius = 0
    }

    /**
     * Mirror of initLeftScreen for the right half, with the same fixed pixel height.
     */
    private fun initRightScreen() {
        val set = ConstraintSet()
        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(id, ConstraintSet.START, verticalSplitLineId, ConstraintSet.END)
        set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(id, container.height)
        set.setElevation(id, BOTTOM_ELEVATION)
        set.applyTo(container)
        radius = 0
    }


    /**
     * Cancelling first stops a running transition from changing the view after it is hidden.
     */
    override fun initInVisible() {
        valueAnimator?.cancel()
        visibility = View.GONE
    }

    /**
     * Same cancel-first order as initInVisible.
     */
    override fun initVisible() {
        valueAnimator?.cancel()
        visibility = View.VISIBLE
    }

    /**
     * This view itself is the screen's view.
     */
    override fun getView(): View {
        return this
    }


    /**
     * onAnimationStart records the thumbnail's scale relative to the parent and then applies
     * fullScreen. The view is laid out at full size but scaled down, and the update listener grows
     * it to 1. Example: a 300x170 thumbnail in a 1200x680 parent starts at 0.25. At value 0.5 the
     * scale is (1-0.25)*0.5+0.25 = 0.625. The pivot comes from the thumbnail's x, y and height
     * before the new constraints are laid out.
     */
    override fun bottomLeftToFullScreen() {
        valueAnimator?.cancel()
        val newValueAnimator = this.getNewValueAnimator()
        newValueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            scaleX = (1f - startScaleX) * value + startScaleX
            scaleY = (1f - startScaleY) * value + startScaleY
        }


        newValueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                pivotX = x
                pivotY = height + y
                startScaleX = width * 1f / layout.width
                startScaleY = height * 1f / layout.height
                fullScreen()
            }


            // The scale is reset explicitly at the end; initFullScreen applies the layout again
            // and sets the Normal status.
            override fun onAnimationEnd(animation: Animator) {
                scaleX = 1f
                scaleY = 1f
                initFullScreen()
            }

            override fun onAnimationCancel(animation: Animator) {
                initFullScreen()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        newValueAnimator.start()
    }

    /**
     * The state is stored first so that initBottomLeft reads the new deviceListShow. The view then
     * stays hidden for the 250ms and reappears in the thumbnail layout.
     */
    override fun toBottomLeft(state: AircraftScreenState) {
        aircraftScreenState = state
        valueAnimator?.cancel()
        val newValueAnimator = getNewValueAnimator()
        newValueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                visibility = View.VISIBLE
                initBottomLeft()
            }

            override fun onAnimationCancel(animation: Animator) {
                initBottomLeft()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        newValueAnimator.start()
    }


    /**
     * Zero-margin constraints on all four sides, with the width and height fixed to the parent's
     * current pixel size, so a parent that has not been measured gives 0. containerStatus is left
     * to the caller.
     */
    private fun fullScreen() {

        val set = ConstraintSet()

        val container: ConstraintLayout = layout
        set.clone(container)
        set.clear(id)
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        set.constrainWidth(id, container.width)
        set.constrainHeight(id, container.height)
        set.setElevation(id, BOTTOM_ELEVATION)
        set.applyTo(container)
        radius = 0

    }




    /**
     * Elevations for ConstraintSet: panes at 0 and the thumbnail at 1, so the thumbnail draws
     * above a pane it overlaps.
     */
    companion object {
        private const val BOTTOM_ELEVATION = 0f
        private const val TOP_ELEVATION = 1f
    }

}

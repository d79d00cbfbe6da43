package com.ixteto.common.delegate.function;

/**
 * 功能栏状态
 */
public enum FunctionBarState {

    /**
     * Two settled states come first, then the two in-progress transition states.
     */
    Unfolded,   //展开状态
    Folded,     //折叠状态
    Unfolding,  //正在展开
    Folding,     //正在折叠

}

package com.ixteto.ui.bubblelayout;

/**
 * The side of a BubbleLayout that its arrow sticks out of, pointing at what the bubble explains.
 */
public enum ArrowDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}

package com.mapbox.android.gestures;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Move detector that reports focal point deltas and reports 0,0 on the event after a pointer goes
 * down or up. It begins only once a tracked pointer passes moveThreshold with the focal point
 * outside moveThresholdRect.
 */
public class IxtetoMoveGestureDetector extends MoveGestureDetector {
  /**
   * Holds only type 13, the same value passed to canExecute below.
   */
  private static final Set<Integer> handledTypes = new HashSet<>();

  private static final int MOVE_REQUIRED_POINTERS_COUNT = 1;

  static {
    // move gesture type
    handledTypes.add(13);
  }

  private final Map<Integer, MoveDistancesObject> moveDistancesObjectMap = new HashMap<>();
  private float moveThreshold;
  private RectF moveThresholdRect;
  private PointF previousFocalPoint;
  private boolean resetFocal;
  float lastDistanceX;
  float lastDistanceY;

  public IxtetoMoveGestureDetector(Context context, AndroidGesturesManager gesturesManager) {
    super(context, gesturesManager);
    // Reuses the listener of the manager's own move detector as it is at construction time. The
    // base class's listener field is cast to OnMoveGestureListener throughout.
    setListener((OnMoveGestureListener) gesturesManager.getMoveGestureDetector().listener);
  }

  @Override
  protected Set<Integer> provideHandledTypes() {
    return handledTypes;
  }

  @Override
  protected boolean analyzeEvent(MotionEvent event) {
    final int action = event.getActionMasked();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        // Track the start position of the new pointer; the focal point jumps, so it has to be reset.
        resetFocal = true;
        float x = event.getX(event.getActionIndex());
        float y = event.getY(event.getActionIndex());
        // Entries are keyed by pointer id. They must be added before super.analyzeEvent, because
        // movement analysis looks up an entry for every id in pointerIdList.
        moveDistancesObjectMap.put(event.getPointerId(event.getActionIndex()), new MoveDistancesObject(x, y));
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // All pointers are gone, drop the tracked positions.
        moveDistancesObjectMap.clear();
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // A pointer left the screen, so the focal point jumps and has to be reset.
        resetFocal = true;
        moveDistancesObjectMap.remove(event.getPointerId(event.getActionIndex()));
        break;
      default:
        break;
    }
    return super.analyzeEvent(event);
  }

  @Override
  protected boolean analyzeMovement() {
    // Feed the current positions of all pointers into their distance objects.
    updateMoveDistancesObjects();

    if (isInProgress()) {

      PointF currentFocalPoint = getFocalPoint();
      // Movement of the focal point since the last event.
      lastDistanceX = previousFocalPoint.x - currentFocalPoint.x;
      lastDistanceY = previousFocalPoint.y - currentFocalPoint.y;
      // Updated even on a reset event, so the next delta is measured from the point after the
      // jump.
      previousFocalPoint = currentFocalPoint;

      // A pointer went down or up since the last event; report no movement so that
      // the jump of the focal point doesn't move the map.
      if (resetFocal) {
        resetFocal = false;
        // The getters still return the real jump in lastDistanceX/Y; only the listener sees zeros.
        return ((OnMoveGestureListener) listener).onMove(this, 0, 0);
      } else {
        return ((OnMoveGestureListener) listener).onMove(this, lastDistanceX, lastDistanceY);
      }
    } else if (canExecute(13)) {
      // Not in progress yet and a pointer has moved past the threshold, so begin the gesture.
      if (((OnMoveGestureListener) listener).onMoveBegin(this)) {
        gestureStarted();

        // Start measuring from the focal point at the beginning of the gesture.
        previousFocalPoint = getFocalPoint();
        resetFocal = false;
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Every id in pointerIdList must have an entry in the map, or get() returns null here.
   */
  private void updateMoveDistancesObjects() {
    for (Integer id : pointerIdList) {
      moveDistancesObjectMap.get(id).addNewPosition(
              getCurrentEvent().getX(getCurrentEvent().findPointerIndex(id)),
              getCurrentEvent().getY(getCurrentEvent().findPointerIndex(id))
      );
    }
  }

  /**
   * An empty map gives false. With moveThreshold 8, a pointer moved (5,-9) since start passes,
   * because abs(-9) >= 8. A threshold of 0 passes even with no movement.
   */
  boolean checkAnyMoveAboveThreshold() {
    for (MoveDistancesObject object : moveDistancesObjectMap.values()) {
      boolean moveAboveThreshold =
              Math.abs(object.getDistanceXSinceStart()) >= moveThreshold
                      || Math.abs(object.getDistanceYSinceStart()) >= moveThreshold;
      // Not enough to move the map. Not checking this will cause minuscule movements in touch
      // coordinates to be interpreted as moves when they may in fact not be.
      if ((moveThresholdRect == null || !moveThresholdRect.contains(getFocalPoint().x, getFocalPoint().y))
              && moveAboveThreshold) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean canExecute(int executedType) {
    // The base check runs first; the threshold check only runs when it passes.
    return super.canExecute(executedType) && checkAnyMoveAboveThreshold();
  }

  @Override
  protected void reset() {
    super.reset();
  }

  @Override
  protected void gestureStopped() {
    super.gestureStopped();
    ((OnMoveGestureListener) listener).onMoveEnd(this, velocityX, velocityY);
  }

  /**
   * Returns value in px.
   *
   * @return the threshold between touch point and move in px
   */
  public float getMoveThreshold() {
    return moveThreshold;
  }

  /**
   * Sets threshold between touch point and move. No onMove gesture method is
   * triggered if the move is below the set value.
   *
   * @param moveThreshold value in px.
   */
  public void setMoveThreshold(float moveThreshold) {
    this.moveThreshold = moveThreshold;
  }

  /**
   * Area in which a focal point doesn't start a move gesture.
   *
   * @return the area in px, or null
   */
  public RectF getMoveThresholdRect() {
    return moveThresholdRect;
  }

  /**
   * Sets the area in which a focal point doesn't start a move gesture.
   *
   * @param moveThresholdRect the area in px, or null
   */
  public void setMoveThresholdRect(RectF moveThresholdRect) {
    this.moveThresholdRect = moveThresholdRect;
  }

  /**
   * Sets the threshold from a dimension resource.
   *
   * @param dimenRes the dimension resource id of the threshold
   */
  public void setMoveThresholdResource(int dimenRes) {
    // getDimension returns the value already scaled to pixels for the display.
    setMoveThreshold(context.getResources().getDimension(dimenRes));
  }

  public float getLastDistanceX() {
    return lastDistanceX;
  }

  public float getLastDistanceY() {
    return lastDistanceY;
  }

  /**
   * Returns null when no gesture is in progress or the position is outside the tracked pointers.
   */
  public MoveDistancesObject getMoveObject(int position) {
    if (isInProgress() && position >= 0 && position < getInnerPointersCount()) {
      return moveDistancesObjectMap.get(pointerIdList.get(position));
    }
    return null;
  }

  public float getCurrentSpan(int position1, int position2) {
    if (!verifyInnerPointers(position1, position2)) {
      throw new java.util.NoSuchElementException("There is no such pair of pointers!");
    }

    return pointersDistanceMap.get(new PointerDistancePair(
            pointerIdList.get(position1), pointerIdList.get(position2))
    ).getCurrFingersDiffXY();
  }

  public float getPreviousSpan(int position1, int position2) {
    if (!verifyInnerPointers(position1, position2)) {
      throw new java.util.NoSuchElementException("There is no such pair of pointers!");
    }

    return pointersDistanceMap.get(new PointerDistancePair(
            pointerIdList.get(position1), pointerIdList.get(position2))
    ).getPrevFingersDiffXY();
  }

  public float getCurrentSpanX(int position1, int position2) {
    if (!verifyInnerPointers(position1, position2)) {
      throw new java.util.NoSuchElementException("There is no such pair of pointers!");
    }

    return Math.abs(
            pointersDistanceMap.get(
                    new PointerDistancePair(pointerIdList.get(position1), pointerIdList.get(position2))
            ).getCurrFingersDiffX()
    );
  }

  public float getCurrentSpanY(int position1, int position2) {
    if (!verifyInnerPointers(position1, position2)) {
      throw new java.util.NoSuchElementException("There is no such pair of pointers!");
    }

    return Math.abs(
            pointersDistanceMap.get(
                    new PointerDistancePair(pointerIdList.get(position1), pointerIdList.get(position2))
            ).getCurrFingersDiffY()
    );
  }

  public float getPreviousSpanX(int position1, int position2) {
    if (!verifyInnerPointers(position1, position2)) {
      throw new java.util.NoSuchElementException("There is no such pair of pointers!");
    }

    return Math.abs(
            pointersDistanceMap.get(
                    new PointerDistancePair(pointerIdList.get(position1), pointerIdList.get(position2))
            ).getPrevFingersDiffX()
    );
  }

  public float getPreviousSpanY(int position1, int position2) {
    if (!verifyInnerPointers(position1, position2)) {
      throw new java.util.NoSuchElementException("There is no such pair of pointers!");
    }

    return Math.abs(
            pointersDistanceMap.get(
                    new PointerDistancePair(pointerIdList.get(position1), pointerIdList.get(position2))
            ).getPrevFingersDiffY()
    );
  }

  /**
   * Positions must differ and lie within the actual pointer count, not the capped one.
   */
  private boolean verifyInnerPointers(int position1, int position2) {
    return position1 != position2
            && position1 >= 0 && position2 >= 0
            && position1 < getInnerPointersCount() && position2 < getInnerPointersCount();
  }

  @Override
  public int getPointersCount() {
    // Reports at most 2 even with more fingers down; with 3 fingers this returns 2 while
    // getInnerPointersCount returns 3.
    if (pointerIdList.size() > 2) {
      return 2;
    }

    return pointerIdList.size();
  }

  public int getInnerPointersCount() {
    return pointerIdList.size();
  }

  @Override
  protected int getRequiredPointersCount() {
    return MOVE_REQUIRED_POINTERS_COUNT;
  }
}

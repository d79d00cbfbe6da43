/*
 * Detects rotation while tracking how far each pointer moved since the previous event. It rotates
 * only when the first two fingers move in nearly opposite directions, or when a finger is almost
 * still. analyzeEvent keeps a map of each pointer's position in step with down and up events.
 * analyzeMovement reads that map through canRotate before adding the new positions.
 */
package com.mapbox.android.gestures;

import android.content.Context;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

public class IxtetoRotateGestureDetector extends RotateGestureDetector {
  /**
   * Passed to setAngleThreshold in the constructor.
   */
  private static final int ROTATE_ANGLE_THRESHOLD = 5;
  /**
   * A finger that moved less than this distance, in px, since the last update counts as resting.
   */
  private static final int SINGLE_FINGER_REST_DISTANCE = 10;
  /**
   * If the angle between the two fingers' directions, in degrees, is above this, they move
   * opposite ways.
   */
  private static final int DOUBLE_FINGER_ACTION_ANGEL = 150;
  /**
   * Keyed by pointer ID; analyzeEvent adds entries on down and removes them on up.
   */
  private final Map<Integer, MoveDistancesObject> moveDistancesObjectMap = new HashMap<>();

  public IxtetoRotateGestureDetector(Context context, AndroidGesturesManager gesturesManager) {
    super(context, gesturesManager);
    setListener((OnRotateGestureListener) gesturesManager.getRotateGestureDetector().listener);
    setAngleThreshold(ROTATE_ANGLE_THRESHOLD);
  }

  @Override
  protected boolean analyzeMovement() {
    deltaSinceLast = getDeltaSinceLast();

    // Checked before this event's positions are added, so it uses the movement from the previous
    // update.
    boolean canRotate = canRotate();
    updateMoveDistancesObjects();

    if (isInProgress()) {
      // No rotation with zero change, or when the fingers move together, as in a pan.
      if (deltaSinceLast == 0 || !canRotate) {
        // nothing to do, wait for better event
      } else {
        deltaSinceStart += deltaSinceLast;
        return ((OnRotateGestureListener) listener).onRotate(this, deltaSinceLast, deltaSinceStart);
      }
    } else {
      // Adds to deltaSinceStart even when begin is then refused, so the angle builds up toward the
      // threshold.
      if (canRotate) {
        deltaSinceStart += deltaSinceLast;
        // rotate gesture type
        if (canExecute(2) && ((OnRotateGestureListener) listener).onRotateBegin(this)) {
          gestureStarted();
          return true;
        }
      }
    }

    if (isInProgress() && deltaSinceLast != 0 && canRotate) {
      updateMoveDistancesObjects();
      return ((OnRotateGestureListener) listener).onRotate(this, deltaSinceLast, deltaSinceStart);
    }
    if (isInProgress() && canExecute(2) && canRotate) {
      if (((OnRotateGestureListener) listener).onRotateBegin(this)) {
        gestureStarted();
        return true;
      }
    }

    return false;
  }

  /**
   * Needs a map entry for every ID in pointerIdList, or get returns null; findPointerIndex maps
   * each ID to its index in the current event.
   */
  private void updateMoveDistancesObjects() {
    for (Integer id : pointerIdList) {
      moveDistancesObjectMap.get(id).addNewPosition(
              getCurrentEvent().getX(getCurrentEvent().findPointerIndex(id)),
              getCurrentEvent().getY(getCurrentEvent().findPointerIndex(id))
      );
    }
  }

  boolean canRotate() {
    // a finger that moved less than SINGLE_FINGER_REST_DISTANCE px since the last event is treated as resting
    boolean noMove = false;
    // Stops at the first resting finger; otherwise noMove keeps the result of the last finger
    // checked.
    for (MoveDistancesObject object : moveDistancesObjectMap.values()) {
      noMove = (float) Math.sqrt(
              Math.pow(object.getDistanceXSinceLast(), 2) + Math.pow(object.getDistanceYSinceLast(), 2)
      ) < SINGLE_FINGER_REST_DISTANCE;
      if (noMove) {
        break;
      }
    }

    // angle between the movement directions of the first two fingers
    float distanceX1 = moveDistancesObjectMap.get(pointerIdList.get(0)).getDistanceXSinceLast();
    float distanceY1 = moveDistancesObjectMap.get(pointerIdList.get(0)).getDistanceYSinceLast();
    float distanceX2 = moveDistancesObjectMap.get(pointerIdList.get(1)).getDistanceXSinceLast();
    float distanceY2 = moveDistancesObjectMap.get(pointerIdList.get(1)).getDistanceYSinceLast();
    // Example: finger 1 moves (10,0) and finger 2 moves (-10,0), so 180 - 0 = 180°, which passes
    // 150. With (10,0) and (0,10) the angle is 90°, which fails unless a finger is resting.
    float angle = (float) Math.toDegrees(Math.atan2(distanceY2, distanceX2) - Math.atan2(distanceY1, distanceX1));
    // The difference of two atan2 values lies in (-360,360); adding 360 moves it into [0,360), so
    // -270 becomes 90.
    if (angle < 0) {
      angle = angle + 360;
    }
    // Folds the angle into [0,180], so 270 and 90 count the same.
    float legalAngle = angle > 180 ? 360 - angle : angle;
    return legalAngle > DOUBLE_FINGER_ACTION_ANGEL || noMove;
  }


  @Override
  protected boolean analyzeEvent(MotionEvent event) {
    final int action = event.getActionMasked();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        // Track the start position of the new pointer.
        float x = event.getX(event.getActionIndex());
        float y = event.getY(event.getActionIndex());
        // Stores the start position of the new pointer.
        moveDistancesObjectMap.put(event.getPointerId(event.getActionIndex()), new MoveDistancesObject(x, y));
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        moveDistancesObjectMap.clear();
        break;
      case MotionEvent.ACTION_POINTER_UP:
        moveDistancesObjectMap.remove(event.getPointerId(event.getActionIndex()));
        break;
      default:
        break;
    }
    return super.analyzeEvent(event);
  }
}

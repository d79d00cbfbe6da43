package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback;

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;

import java.io.File;

/**
 * Callback interfaces of the key-value and file APIs. They are Java interfaces so that Kotlin
 * implementers may declare the values nullable or not, as each caller needs.
 */
public class CommonCallbacks {

    /** Result of an operation that returns no value. */
    public interface CompletionCallback {
        void onSuccess();

        void onFailure(IIxtetoCode code, String msg);

        default void onFailure(IIxtetoCode code) {
            onFailure(code, null);
        }
    }

    /** Result of an operation that returns a value. */
    public interface CompletionCallbackWithParam<T> {
        void onSuccess(T t);

        void onFailure(IIxtetoCode error, String msg);

        default void onFailure(IIxtetoCode error) {
            onFailure(error, null);
        }
    }

    /** Value change of a listened key: the value held before and the new one. */
    public interface KeyListener<T> {
        void onValueChange(T oldValue, T newValue);
        default void onValueRealChange(T value) {} // overridden by ControllerInputRelayer; the SDK does not call it

        /** A message of the channel-topic form (CommonHead version >= 100) for the listened key. */
        default void onChannelTopicMessageReceive(com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean message) {
        }
    }

    /** Progress as a value of T, then the result path or the error. */
    public interface CompletionCallbackWithProgress<T> {
        void onProgressUpdate(T progress);

        void onSuccess(String result);

        void onFailure(IIxtetoCode error);
    }

    /** A value result with progress (0..1 or percent, as the operation states). */
    public interface CompletionCallbackWithProgressAndParam<T> extends CompletionCallbackWithParam<T> {
        void onProgressUpdate(double progress);
    }

    /** Download of one file with progress and speed. */
    public interface DownLoadCallbackWithProgress<T> {
        void onProgressUpdate(T progress, double speed);

        void onSuccess(File file);

        void onFailure(IIxtetoCode error);
    }

    /** Upload of one file with progress and speed. */
    public interface UpLoadCallbackWithProgress<T> {
        void onProgressUpdate(T progress, double speed);

        void onSuccess(File file);

        void onFailure(IIxtetoCode error);
    }

    /** Upload of a file to the aircraft with progress. */
    public interface UpLoadFileCallbackWithProgress<T> {
        void onProgressUpdate(T progress);

        void onSuccess();

        void onFailure(IIxtetoCode error, String msg);

        default void onFailure(IIxtetoCode error) {
            onFailure(error, null);
        }
    }

    /** Download of several files: progress and speed, each finished file with its item, then the end. */
    public interface DownLoadCallbackCompletionWithProgressAndFile<T, M> {
        void onProgressUpdate(T progress, double speed);

        void onProgressFileUpdate(File file, M item);

        void onSuccess();

        void onFailure(IIxtetoCode error);
    }
}

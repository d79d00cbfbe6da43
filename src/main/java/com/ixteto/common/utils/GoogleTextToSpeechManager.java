/*
 * Keeps one Android TextToSpeech engine, created lazily by instance(), that speaks text, skips
 * repeated requests and reports start, done and error for each text to registered listeners. speak
 * gives each request a sequential utterance id and records both the id-to-text mapping and the
 * text in a pending set. The engine's progress callbacks look the text up by id, track the text
 * now playing, drop finished entries and pass the text to the listeners. Caller threads and engine
 * callbacks both touch this bookkeeping, so it is read and written under the instance monitor,
 * while listeners are called outside that lock.
 */
package com.ixteto.common.utils;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.ixteto.common.base.BaseApp;
import com.ixteto.log.IxtetoLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleTextToSpeechManager {

    private static GoogleTextToSpeechManager sInstance;

    private TextToSpeech mTextToSpeech;

    /**
     * Copy-on-write, so callbacks can walk the listeners without a lock while other threads add or
     * remove them; a listener added twice is called twice.
     */
    private List<TextPlayerListener> textPlayerListenerList = new CopyOnWriteArrayList<>();
    // 用于记录待播放的文本，避免重复播放
    private Set<String> mPendingTexts = new HashSet<>();
    // utteranceId与文本的映射关系
    private Map<String, String> mUtteranceTextMap = new LinkedHashMap<>();
    // 当前正在播放的文本
    private String mCurrentPlayingText;
    // 生成utteranceId的计数器
    private long mUtteranceIdCounter = 0;

    /**
     * Synchronized so that concurrent first calls build only one engine, which is bound to
     * BaseApp's context.
     */
    public static synchronized GoogleTextToSpeechManager instance() {
        if (sInstance == null) {
            sInstance = new GoogleTextToSpeechManager();
        }
        return sInstance;
    }

    private GoogleTextToSpeechManager() {
        // Engine init is asynchronous, so speak can run and queue text before onInit reports a
        // status.
        mTextToSpeech = new TextToSpeech(BaseApp.getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                IxtetoLog.i("TextToSpeechManager", "init speech status " + status);
                if (status == TextToSpeech.SUCCESS) {
                    int pitchResult = mTextToSpeech.setPitch(1.0F);
                    int speechRateResult = mTextToSpeech.setSpeechRate(1.0F);
                    int languageResult = mTextToSpeech.setLanguage(Locale.getDefault());
                    IxtetoLog.i("TextToSpeechManager", "init language, pitchResult = "
                            + pitchResult + " speechRateResult = " + speechRateResult
                            + " languageResult = " + languageResult);
                    // After a successful init this reset takes the lock and empties the
                    // bookkeeping, so texts recorded before init no longer count as pending or
                    // playing.
                    HandlerUtils.INSTANCE.post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (GoogleTextToSpeechManager.this) {
                                mPendingTexts.clear();
                                mUtteranceTextMap.clear();
                                mCurrentPlayingText = null;
                            }
                        }
                    });

                }
            }
        });

        mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                String text;
                synchronized (GoogleTextToSpeechManager.this) {
                    // Uses get, not remove, so onDone or onError can still find the text; an id
                    // cleared by a flush or stop gives null, and listeners then get null.
                    mCurrentPlayingText = mUtteranceTextMap.get(utteranceId);
                    text = mCurrentPlayingText;
                }
                IxtetoLog.i("TextToSpeechManager", "OnUtteranceProgress -> onStart:" + utteranceId
                        + " text = " + text);
                for (TextPlayerListener l : textPlayerListenerList) {
                    l.onStart(text);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                String text;
                synchronized (GoogleTextToSpeechManager.this) {
                    // Null when a flush or stop already cleared this id; the pending set and
                    // current text are then left alone, but listeners still receive onDone(null).
                    text = mUtteranceTextMap.remove(utteranceId);
                    IxtetoLog.i("TextToSpeechManager", "OnUtteranceProgress -> onDone:" + utteranceId
                            + " playedText = " + text);
                    if (text != null) {
                        mPendingTexts.remove(text);
                        if (text.equals(mCurrentPlayingText)) {
                            mCurrentPlayingText = null;
                        }
                    }
                }
                for (TextPlayerListener l : textPlayerListenerList) {
                    l.onDone(text);
                }
            }

            @Override
            public void onError(String utteranceId) {

            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                // The base implementation forwards to the one-argument onError, which does nothing
                // here.
                super.onError(utteranceId, errorCode);
                String text;
                synchronized (GoogleTextToSpeechManager.this) {
                    text = mUtteranceTextMap.remove(utteranceId);
                    IxtetoLog.e("GoogleTextToSpeechManager", "OnUtteranceProgress -> onError:"
                            + utteranceId + " errorCode:" + errorCode + " errorText = " + text);
                    if (text != null) {
                        mPendingTexts.remove(text);
                        if (text.equals(mCurrentPlayingText)) {
                            mCurrentPlayingText = null;
                        }
                    }
                }
                for (TextPlayerListener l : textPlayerListenerList) {
                    l.onError(text);
                }
            }
        });
    }

    /**
     * A text equal to the one playing or still pending is skipped even with isFlush true:
     * speak("A", false) then speak("A", true) while A is queued keeps only the first request.
     */
    public synchronized void speak(String text, boolean isFlush) {
        IxtetoLog.i("TextToSpeechManager", "speak text: " + text + " isFlush=" + isFlush);
        if (TextUtils.isEmpty(text)) return;
        //如果文本已在执行或在队列中，则忽略重复请求
        if (text.equals(mCurrentPlayingText) || mPendingTexts.contains(text)) {
            IxtetoLog.i("TextToSpeechManager", "skip duplicate text: " + text);
            return;
        }
        if (mTextToSpeech != null) {
            // QUEUE_FLUSH drops the engine's queue, so the old ids and texts are cleared first and
            // any later callbacks for them resolve to null text.
            if (isFlush) {
                mPendingTexts.clear();
                mUtteranceTextMap.clear();
                mCurrentPlayingText = null;
            }
            // The counter is never reset by a flush or stop, so ids (TTS_1, TTS_2, …) are not
            // reused and a late callback cannot match a newer text.
            String utteranceId = generateUtteranceId();
            mPendingTexts.add(text);
            mUtteranceTextMap.put(utteranceId, text);
            mTextToSpeech.speak(text, isFlush ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, utteranceId);
        }
    }

    /**
     * Bookkeeping is cleared after stop(), so callbacks for the stopped utterances find no entry
     * and report null.
     */
    public synchronized void stopSpeaking() {
        IxtetoLog.i("TextToSpeechManager", "stop speaking");
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mPendingTexts.clear();
            mUtteranceTextMap.clear();
            mCurrentPlayingText = null;
        }
    }

    public void addTextPlayerListener(TextPlayerListener l) {
        textPlayerListenerList.add(l);
    }

    public void removeTextPlayerListener(TextPlayerListener l) {
        textPlayerListenerList.remove(l);
    }

    /**
     * Stops and shuts down the engine and nulls it, after which speak and stopSpeaking do nothing;
     * sInstance still refers to this manager.
     */
    private void release() {
        IxtetoLog.i("TextToSpeechManager", "release: " + mTextToSpeech);
        if (mTextToSpeech != null) {
            this.stopSpeaking();
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
    }

    /**
     * Called only from the synchronized speak, so increments of the counter do not race.
     */
    private String generateUtteranceId() {
        return "TTS_" + (++mUtteranceIdCounter);
    }

    public interface TextPlayerListener {

        void onStart(String text);

        void onDone(String text);

        void onError(String text);
    }

}

/*
 * Singleton client that sends HTTP requests through OkHttpManager for flyer accounts, drone
 * devices, shared location points and team flyers. It parses each JSON reply's "code" and "data"
 * fields and reports the outcome to listener callbacks. The share-point methods read the web token
 * from MessageManager and report -1 when it is empty. State shared across calls includes the last
 * listener given to getShareLocationList, a flag recording whether that list fetch succeeded, and
 * a share counter capped by maxCount. After a successful add or delete, the list is fetched again
 * with the stored listener, but only if the last list fetch did not succeed, so
 * getShareLocationList must have been called once before that refresh can happen.
 */
package com.ixteto.webrtc.communication.share;

import android.text.TextUtils;
import android.util.Log;

import com.ixteto.drone.sdk.http.Headers;
import com.ixteto.drone.sdk.http.OkHttpManager;
import com.ixteto.drone.sdk.http.ResponseCallBack;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.netty.constant.NettyConstant;
import com.ixteto.netty.message.MessageManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareLocationManager {
    /**
     * One Gson instance, reused to serialize LabelShare bodies and parse LabelShare and
     * LabelShareListInfo replies; getTeamFlyersList builds its own instance instead.
     */
    private Gson mGson = new Gson();
    private String TAG = "ShareLocationManager";
    private static ShareLocationManager mInstance;
    /**
     * Holds the listener from the most recent getShareLocationList call, so add and delete replies
     * can re-run the list fetch without being handed a listener.
     */
    private onShareLocationListener mOnShareLocationListListener;

    /**
     * Fixed cap of 10 that addShareLocation compares against shareCount before it sends anything.
     */
    private Integer maxCount = 10;
    /**
     * Changed only by the three counter methods at the end of the class; no request result here
     * updates it, so callers keep it in step with the server.
     */
    private Integer shareCount = 0;
    /**
     * Set to true only when a list fetch returns code 200 with non-empty data, and reset to false
     * on any other reply, parse error or transport failure. While it is false, add and delete
     * trigger a list refresh.
     */
    private boolean isShareLocationListRequestSuccess = false;

    /**
     * Lazy singleton; the synchronized modifier makes concurrent first calls share one instance
     * rather than each creating one.
     */
    public static synchronized ShareLocationManager getInstance(){
        if(null==mInstance){
            mInstance=new ShareLocationManager();
        }
        return mInstance;
    }

    /**
     * Posts a user name and password to the share-add endpoint without an Authorization header and
     * maps the reply code onto onSuccess or onFailed.
     */
    public void addFlyer(String userName,String password,onSystemListener listener) {

        // Empty input returns before any request, and the listener is never called, so a caller
        // waiting on a callback gets nothing.
        if(TextUtils.isEmpty(userName)||TextUtils.isEmpty(password)){
            SDKLog.i(TAG,"addFlyer userName or password is null");
            return;
        }
        String requrl= NettyConstant.HTTP_ADDRESS_DEV + "system/user/share/add";
        Headers header = new Headers();
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the error is only logged, and the request still goes out with whatever
        // fields were added before the failure.
        try {
            jsonObject.put("userName", userName);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
            SDKLog.e(TAG, "addFlyer catch： " + e.getMessage());
        }
        final String labShareString = jsonObject.toString();
        SDKLog.i(TAG, "addFlyer request： " + requrl);
        OkHttpManager.get().post(requrl, header, OkHttpManager.JSON_TYPE, labShareString, new ResponseCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "addFlyer onSuccess， result： " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws when "code" is missing or not numeric, which sends control to
                    // the catch block and reports 404 instead of a server code.
                    Integer code = jsonObject.getInt("code");
                    if (code == 200)
                        listener.onSuccess(code);
                    else {
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, "addFlyer catch： " + e.getMessage());
                    // 404 is a fixed local value meaning the reply could not be read as JSON with
                    // a numeric code. It is not taken from the response.
                    listener.onFailed(404);
                }

            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "addFlyer onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });
    }

    /**
     * Looks up a flyer by user name and reports only the reply code. The listener never receives
     * the returned user data.
     */
    public void getFlyer(String userName, onSystemListener listener) {
        if(TextUtils.isEmpty(userName)){
            SDKLog.i(TAG,"getFlyer userName is null");
            return;
        }
        String requrl= NettyConstant.HTTP_ADDRESS_DEV + "system/user/share/userInfo";
        Headers header = new Headers();
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
            SDKLog.e(TAG,"getFlyer catch： " + e.getMessage());
        }
        final String labShareString = jsonObject.toString();
        Log.w(TAG, "getFlyer param " + requrl + " header:" + header + " body:" + labShareString);
        SDKLog.i(TAG, "getFlyer request： " + requrl + " labShareString:" + labShareString + " header:" + header + " body:" + labShareString);
        OkHttpManager.get().post(requrl, header, OkHttpManager.JSON_TYPE, labShareString, new ResponseCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when "code" is absent, so such a reply reaches onFailed(0).
                    // The same reply in addFlyer would reach onFailed(404).
                    int code = jsonObject.optInt("code");
                    if (code == 200)
                        listener.onSuccess(code);
                    else {
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG,"getFlyer catch： " + e.getMessage());
                    listener.onFailed(404);
                }
                // Logged after the listener has run, so this log line follows any work the
                // callback does.
                SDKLog.i(TAG,"getFlyer onSuccess， result： " + result);
            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                cause.printStackTrace();
                SDKLog.i(TAG,"getFlyer onFailure， result： " + cause.getMessage());
                listener.onFailed(errcode);
            }
        });
    }

    /**
     * Registers a drone by serial number and device type. Invalid arguments return silently with
     * no listener call.
     */
    public void addDroneDevice(String serialNumber ,int deviceType ,onSystemListener listener) {

        if(TextUtils.isEmpty(serialNumber)){
            return;
        }
        // Only types 0 and 1 pass. For example, deviceType 2 or -1 returns here and no request is
        // made.
        if(deviceType != 0 && deviceType != 1){
            return;
        }
        String requrl= NettyConstant.HTTP_ADDRESS_DEV + "device/share/add";
        Headers header = new Headers();
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serialNumber", serialNumber);
            // The type goes out as a JSON string, so deviceType 1 becomes "deviceType":"1" rather
            // than a number.
            jsonObject.put("deviceType" ,String.valueOf(deviceType));
        } catch (JSONException e) {
            e.printStackTrace();
            SDKLog.e(TAG,"addDroneDevice catch： " + e.getMessage());
        }
        final String labShareString = jsonObject.toString();
        SDKLog.i(TAG, "addDroneDevice request： " + requrl + " labShareString:" + labShareString);
        OkHttpManager.get().post(requrl, header, OkHttpManager.JSON_TYPE, labShareString, new ResponseCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "addDroneDevice onSuccess， result： " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 200)
                        listener.onSuccess(code);
                    else {
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG,"addDroneDevice catch： " + e.getMessage());
                    listener.onFailed(404);
                }

            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "addDroneDevice onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });
    }

    /**
     * Queries a device by serial number. As with getFlyer, the listener gets only the code and the
     * response data is discarded.
     */
    public void getDroneDevice(String serialNumber, onSystemListener listener) {

        if(TextUtils.isEmpty(serialNumber)){
            return;
        }
        String requrl= NettyConstant.HTTP_ADDRESS_DEV + "device/share/device/info";
        Headers header = new Headers();
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serialNumber", serialNumber);
        } catch (JSONException e) {
            e.printStackTrace();
            SDKLog.e(TAG,"getDroneDevice catch： " + e.getMessage());
        }
        final String labShareString = jsonObject.toString();
        SDKLog.i(TAG, "getDroneDevice request： " + requrl + " labShareString:" + labShareString);
        OkHttpManager.get().post(requrl, header, OkHttpManager.JSON_TYPE, labShareString, new ResponseCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "getDroneDevice onSuccess， result： " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 200)
                        listener.onSuccess(code);
                    else {
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG,"getDroneDevice catch： " + e.getMessage());
                    listener.onFailed(404);
                }

            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "getDroneDevice onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });
    }


    /**
     * 添加一个共享点
     */
    public void addShareLocation(LabelShare labShare, onShareLocationListener listener){
        // The token check comes first, and only this guard tests the listener for null. Every
        // later path calls the listener directly, so callers must pass a non-null one.
        if(TextUtils.isEmpty(MessageManager.getInstance().getWebToken())){
            SDKLog.i(TAG,"addShareLocation web token is null");
            if(null!=listener)listener.onFailed(-1);
            return;
        }

        // Compares the client-side counter, not a server count. With maxCount 10 and shareCount
        // 10, the listener gets onFailed(-2) and no request is made. A successful add does not
        // raise the counter here.
        if(shareCount >= maxCount){
            SDKLog.i(TAG,"addShareLocation shareCount >= maxCount");
            listener.onFailed(-2);
            return;
        }

        // The body is the Gson form of the whole LabelShare, so its field names become the JSON
        // keys the endpoint receives.
        final String labShareString   = mGson.toJson(labShare);
        final String requrl = NettyConstant.HTTP_ADDRESS_DEV + "point/share/add";

        Headers header = new Headers();
        // The token goes into the Authorization header exactly as MessageManager returns it, with
        // no prefix added.
        header.put("Authorization", MessageManager.getInstance().getWebToken());
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);

        SDKLog.i(TAG, "addShareLocation request： " + requrl + " labShareString:" + labShareString);
        OkHttpManager.get().post(requrl, header, OkHttpManager.JSON_TYPE, labShareString, new ResponseCallBack<String>() {

            @Override
            public void onStart() {
                // Forwards the request-start event so the caller can show progress before the
                // reply arrives.
                listener.onStart();
            }

            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "addShareLocation onSuccess， result： " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.optString("data");
                    int code = jsonObject.optInt("code");
                    // Success needs both code 200 and a non-empty data string. A 200 reply with
                    // empty data goes to the else branch and reports onParseFailed followed by
                    // onFailed(200).
                    if(code == 200 && !TextUtils.isEmpty(data)){
                        LabelShare share = mGson.fromJson(data,LabelShare.class);
                        listener.onLabelShareSuccess(share);
                        // Refreshes the list only while the last list fetch has not succeeded, and
                        // only if getShareLocationList has stored a listener. The refreshed list
                        // goes to that stored listener, not to this method's listener.
                        if(false == isShareLocationListRequestSuccess){
                            if(null!=mOnShareLocationListListener){
                                SDKLog.i(TAG, "addShareLocation getShareLocationList");
                                getShareLocationList(mOnShareLocationListListener);
                            } else{
                                SDKLog.i(TAG, "addShareLocation mOnShareLocationListListener is null");
                            }
                            return;
                        }
                    } else {
                        // Failure reports the raw reply body first and the numeric code second, so
                        // listeners see both in that order.
                        listener.onParseFailed(result);
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, "addShareLocation catch： " + e.getMessage());
                    // A reply that is not JSON triggers only onParseFailed, with no onFailed call,
                    // so listeners that watch only onFailed miss this case.
                    listener.onParseFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "addShareLocation onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });
    }

    /**
     * 删除一个共享点
     */
    public void deleteShareLocation(long id, onShareLocationListener listener){

        // Deletes a share point by id, using the same token guard, refresh rule and callback order
        // as addShareLocation.
        if(TextUtils.isEmpty(MessageManager.getInstance().getWebToken())){
            if(null!=listener)listener.onFailed(-1);
            return;
        }

        final String labShare = NettyConstant.HTTP_ADDRESS_DEV + "point/share/delete";
        Headers header = new Headers();
        header.put("Authorization", MessageManager.getInstance().getWebToken());
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);
        JsonObject paramsObject = new JsonObject();
        // The id is sent as a JSON string, for example 42 becomes {"id":"42"}.
        paramsObject.addProperty("id", id + "");
        SDKLog.i(TAG, "deleteShareLocation request： " + labShare + " id:" + id);
        OkHttpManager.get().post(labShare, header, OkHttpManager.JSON_TYPE, paramsObject.toString(), new ResponseCallBack<String>() {

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "deleteShareLocation onSuccess， result： " + result);

                try {
                    JSONObject jsonObject =new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // The delete reply's data is not parsed, so success is signalled with a
                        // null LabelShare, and listeners must accept null here.
                        listener.onLabelShareSuccess(null);
                        // Same conditional refresh as after an add. Once a list fetch has
                        // succeeded, deletes no longer refetch the list.
                        if(false == isShareLocationListRequestSuccess){
                            if(null!=mOnShareLocationListListener){
                                SDKLog.i(TAG, "deleteShareLocation getShareLocationList");
                                getShareLocationList(mOnShareLocationListListener);
                            } else {
                                SDKLog.i(TAG, "deleteShareLocation mOnShareLocationListListener is null");
                            }
                            return;
                        }
                    } else {
                        listener.onParseFailed(result);
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, "deleteShareLocation catch： " + e.getMessage());
                    listener.onParseFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "deleteShareLocation onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });

    }

    /**
     * 查询一个共享点
     */
    public void queryShareMarkerById(String id, onShareLocationListener listener){
        if(TextUtils.isEmpty(MessageManager.getInstance().getWebToken())){
            if(null!=listener)listener.onFailed(-1);
            return;
        }
        // The id is appended to the query string exactly as given, so a null id produces the text
        // "null" in the URL.
        String requrl = NettyConstant.HTTP_ADDRESS_DEV + "point/share/selectLabelById?id=" + id;

        Headers header = new Headers();
        header.put("Authorization",MessageManager.getInstance().getWebToken() );
        header.put("Content-Type",OkHttpManager.JSON_TYPE);

        // A GET request whose callback does not override onStart, so unlike the other share-point
        // calls, this one never forwards a start event to the listener.
        OkHttpManager.get().get(requrl, header, new ResponseCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "queryShareMarkerById onSuccess， result： " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.optString("data");
                    int code = jsonObject.optInt("code");
                    if(code == 200 && !TextUtils.isEmpty(data)){
                        // Parses data into a LabelShare only after both the code and non-empty
                        // checks pass.
                        LabelShare share = mGson.fromJson(data,LabelShare.class);
                        listener.onLabelShareSuccess(share);
                    } else {
                        listener.onParseFailed(result);
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, "queryShareMarkerById catch： " + e.getMessage());
                    listener.onParseFailed(e.getMessage());
                }

            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "queryShareMarkerById onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });
    }


    /**
     * 编辑更新一个共享点
     */
    public void editShareLocation(LabelShare labShare, onShareLocationListener listener){

        // Posts the edited LabelShare and returns the server's copy. Neither the list flag nor the
        // stored listener is touched, so an edit never triggers a list refresh.
        if(TextUtils.isEmpty(MessageManager.getInstance().getWebToken())){
            if(null!=listener)listener.onFailed(-1);
            return;
        }

        String labShareString   = mGson.toJson(labShare);
        final String requrl = NettyConstant.HTTP_ADDRESS_DEV + "point/share/edit";

        Headers header = new Headers();
        header.put("Authorization", MessageManager.getInstance().getWebToken());
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);

        SDKLog.i(TAG, "editShareLocation request： " + requrl + " labShareString:" + labShareString);
        OkHttpManager.get().post(requrl, header, OkHttpManager.JSON_TYPE, labShareString, new ResponseCallBack<String>() {

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "editShareLocation onSuccess， result： " + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.optString("data");
                    int code = jsonObject.optInt("code");
                    // Same rule as for an add: code 200 with empty data counts as a failure and
                    // produces onParseFailed and onFailed(200).
                    if(code == 200 && !TextUtils.isEmpty(data)){
                        LabelShare share = mGson.fromJson(data,LabelShare.class);
                        listener.onLabelShareSuccess(share);
                    } else {
                        listener.onParseFailed(result);
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, "editShareLocation catch： " + e.getMessage());
                    listener.onParseFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "editShareLocation onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });
    }

    /**
     * 拿到自己的所有编辑的共享点
     * @param listener
     */
    public void getShareLocationList(onShareLocationListener listener){

        // A missing token reports -1 and returns before the listener is stored, so the previously
        // stored listener stays in place.
        if(TextUtils.isEmpty(MessageManager.getInstance().getWebToken())){
            SDKLog.i(TAG, "getShareLocationList  web token is null!!!");
            if(null!=listener)listener.onFailed(-1);
            return;
        }

        // Stored before the request, so even if this fetch fails, later add and delete replies
        // refresh through this listener.
        mOnShareLocationListListener = listener;

        final String requrl = NettyConstant.HTTP_ADDRESS_DEV + "point/share/list";

        Headers header = new Headers();
        header.put("Authorization", MessageManager.getInstance().getWebToken());
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);

        SDKLog.i(TAG, "getShareLocationList request： " + requrl);
        OkHttpManager.get().get(requrl, header, new ResponseCallBack<String>() {

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "getShareLocationList onSuccess， result： " + result);

                try {
                    JSONObject json = new JSONObject(result);
                    // Unlike the optInt calls elsewhere, getInt throws on a missing code. That
                    // path lands in the catch block, clears the flag and reports only
                    // onParseFailed.
                    int code = json.getInt("code");
                    String data = json.optString("data");

                    if(code == 200 && !TextUtils.isEmpty(data)){
                        // Setting the flag stops add and delete from re-requesting the list until
                        // some later fetch fails.
                        isShareLocationListRequestSuccess = true;
                        LabelShareListInfo labelShareListInfo = mGson.fromJson(data,LabelShareListInfo.class );
                        listener.onLabelShareListSuccess(labelShareListInfo);
                    } else {
                        // Clearing the flag on any non-success means the next add or delete will
                        // fetch the list again.
                        isShareLocationListRequestSuccess = false;
                        listener.onParseFailed(result);
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, "getShareLocationList catch： " + e.getMessage());
                    isShareLocationListRequestSuccess = false;
                    listener.onParseFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "getShareLocationList onFailure， result： " + cause);
                // Transport failure also clears the flag, so the next add or delete retries the
                // fetch.
                isShareLocationListRequestSuccess = false;
                listener.onFailed(errcode);
            }
        });
    }

    /**
     * Fetches the team's flyers, converts their coordinates, and passes the list to the listener.
     * No shared state is read or changed apart from the token.
     */
    public void getTeamFlyersList(onTeamFlyersListener listener){

        if(TextUtils.isEmpty(MessageManager.getInstance().getWebToken())){
            if(null!=listener)listener.onFailed(-1);
            return;
        }

        final String requrl = NettyConstant.HTTP_ADDRESS_DEV + "system/user/team/flyers";

        Headers header = new Headers();
        header.put("Authorization", MessageManager.getInstance().getWebToken());
        header.put("'Content-Type", OkHttpManager.JSON_TYPE);

        SDKLog.i(TAG, "getTeamFlyersList requrl： " + requrl);
        OkHttpManager.get().get(requrl, header, new ResponseCallBack<String>() {

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSuccess(String result) {
                SDKLog.i(TAG, "getTeamFlyersList onSuccess， result： " + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.optString("data");
                    // getInt makes a reply without a numeric code fall into the catch block, where
                    // only onParseFailed is reported.
                    int code = jsonObject.getInt("code");
                    // Only the code is checked here, not data, so a 200 reply with empty data
                    // still succeeds and yields an empty list.
                    if(code == 200){
                        // An anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds TeamFlyer objects rather than generic maps.
                        Type type = new TypeToken<List<TeamFlyer>>() {
                        }.getType();
                        List<TeamFlyer> teamFlyerList = new Gson().fromJson(data, type);
                        // Gson returns null for empty input, so this guard ensures the listener
                        // always receives a list object, possibly empty.
                        if(null == teamFlyerList){
                            teamFlyerList = new ArrayList<>();
                        }
                        // the server sends coordinates scaled by 1e7
                        for(int i=0;i<teamFlyerList.size();i++){
                            // The division happens in place on each parsed object, once per reply.
                            // Running the loop again on the same list would divide the values a
                            // second time.
                            teamFlyerList.get(i).latitude = teamFlyerList.get(i).latitude/10000000;
                            teamFlyerList.get(i).longitude = teamFlyerList.get(i).longitude/10000000;

                        }

                        // Delivered only after every element has been rescaled.
                        listener.onTeamFlyersListSuccess(teamFlyerList);
                    } else {
                        listener.onParseFailed(result);
                        listener.onFailed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKLog.e(TAG, "getTeamFlyersList catch： " + e.getMessage());
                    listener.onParseFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(int errcode, Throwable cause) {
                SDKLog.i(TAG, "getTeamFlyersList onFailure， result： " + cause);
                listener.onFailed(errcode);
            }
        });
    }

    /**
     * Adds one with no upper bound check. The cap takes effect only when addShareLocation compares
     * the counter against maxCount.
     */
    public void addShareLocationCount(){
        shareCount = shareCount + 1;
        SDKLog.i(TAG,"addShareLocationCount shareCount: " + shareCount);
    }

    /**
     * Subtracts one with no lower bound. Called at 0, it leaves shareCount at -1.
     */
    public void reduceShareLocationCount(){
        shareCount = shareCount - 1;
        SDKLog.i(TAG,"reduceShareLocationCount shareCount: " + shareCount);
    }


    /**
     * Replaces the counter outright. For example, 7 lets the next addShareLocation proceed, while
     * 10 makes it report -2.
     */
    public void updateShareLocationCount(int shareCount){
        this.shareCount = shareCount;
        SDKLog.i(TAG,"updateShareLocationCount shareCount: " + this.shareCount);
    }

    /**
     * Returns the current client-side count used by the cap check in addShareLocation.
     */
    public Integer getShareCount() {
        return shareCount;
    }

    /**
     * Exposes the fixed cap of 10 so callers can compare it with getShareCount.
     */
    public Integer getMaxCount(){
        return maxCount;
    }

}

/*
 * Callbacks for fetching team flyers: start, parse failure message, error code, or the resulting
 * TeamFlyer list.
 */
package com.ixteto.webrtc.communication.share;

import java.util.List;

public interface onTeamFlyersListener {

    void onStart();

    void onParseFailed(String message);

    void onTeamFlyersListSuccess(List<TeamFlyer> teamFlyerListInfo);

    void onFailed(int errorCode);

}

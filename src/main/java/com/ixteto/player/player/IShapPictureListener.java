package com.ixteto.player.player;

/** Result of a snapshot request (IxtetoPlayerManager.SnapPicture). */
public interface IShapPictureListener {
    void onSnapPictureSize(int x, int y, int width, int height);

    void onSnapPictureSuccess(int playerId, String path);

    void onSnapPictureFailed(int playerId, String reason);
}

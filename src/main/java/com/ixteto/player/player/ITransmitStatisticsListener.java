package com.ixteto.player.player;

import com.ixteto.player.TransmitStatisticsInfo;

/** Receives the per-frame transmission timing of a player. */
public interface ITransmitStatisticsListener {
    void onTransmitStatisticsInfo(TransmitStatisticsInfo info);
}

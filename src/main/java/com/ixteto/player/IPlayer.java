package com.ixteto.player;

/** A player of a remote video stream, as IxtetoMediaKit keeps them by port. */
public interface IPlayer {
}

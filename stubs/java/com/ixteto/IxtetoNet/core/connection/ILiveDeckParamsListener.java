/*
 * Stand-in for the RC data-channel library (com.ixteto.IxtetoNet.core.connection), which no
 * registry here serves: the listener of the channel between the RC and a nest (dock) on USB.
 */
package com.ixteto.IxtetoNet.core.connection;

public interface ILiveDeckParamsListener {
    /** The nest asks for the app's parameters. */
    void onParamRequest();

    /** A raw message (JSON text of a LiveDeckDataInfo) from the nest. */
    void onParamRecv(String msg);

    /** A command from the nest, already parsed. */
    void onParamSet(LiveDeckDataInfo dataInfo);
}

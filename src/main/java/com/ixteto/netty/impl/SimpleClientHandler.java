/*
 * Handles inbound events on a Netty client channel. Each ByteBuf received is decoded to a String
 * and handed to the WebDataListener set through setListener, and every message is released
 * afterwards. Idle events either send "ping" or close the channel. Any caught exception is logged
 * and ends in release on the NettyClientImpl passed to the constructor.
 */
package com.ixteto.netty.impl;

import android.util.Log;

import com.ixteto.netty.utils.NettyLog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.ReferenceCountUtil;

import java.io.IOException;
import java.nio.charset.Charset;

public class SimpleClientHandler extends ChannelInboundHandlerAdapter {

    private static final String TAG = "nettyTagHandler";

    /**
     * Package-private, so only classes in this package can implement it and pass it to
     * setListener.
     */
    interface WebDataListener {
        //网页端数据通道
        void onDispatcher(String result);

    }

    private NettyClientImpl client;

    private WebDataListener listener;

    public SimpleClientHandler(NettyClientImpl client) {
        this.client = client;
    }


    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        try {
            if (msg instanceof ByteBuf) {
                // Uses the device default charset, so the same bytes can decode differently on
                // devices with different defaults.
                String result = ((ByteBuf) msg).toString(Charset.defaultCharset());

                // Until setListener is called, the decoded text is dropped.
                if (listener != null) {
                    listener.onDispatcher(result);
                }
            }
        } finally {
            // This handler consumes the message and never passes it on, so it must drop the
            // reference count itself; messages that are not ByteBuf are released too.
            ReferenceCountUtil.release(msg);
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        NettyLog.i("channelActive:local->" + ctx.channel().localAddress() + " remote:"
                + ctx.channel().remoteAddress() + " id:" + ctx.channel().id());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Does not call super, so later handlers in the pipeline never see the inactive event.
        NettyLog.e("channelInactive:{}" + ctx.channel().localAddress() + " server channel id:"
                + ctx.channel().id());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        NettyLog.e("exceptionCaught:" + ctx.channel().localAddress() + " server channel id:" + ctx.channel());
        if (cause instanceof IOException) {
            NettyLog.e("exceptionCaught:客户端[{}]和远程断开连接" + ctx.channel().localAddress());
        } else {
            NettyLog.e("exceptionCaught :" + cause.getMessage());
        }
        // Runs for IOException and every other cause alike.
        client.release();
    }


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            if (ctx != null) {
                // ALL_IDLE and WRITER_IDLE both send "ping", while READER_IDLE closes the channel.
                if (e.state() == IdleState.ALL_IDLE) {
                    ctx.writeAndFlush("ping");
                    Log.d(TAG, "发送心跳数据");
                } else if (e.state() == IdleState.READER_IDLE) {
                    NettyLog.i("超过心跳时间,关闭和服务端的连接:" + ctx.channel().remoteAddress());
                    ctx.channel().close();
                } else if (e.state().equals(IdleState.WRITER_IDLE)) {
                    System.out.println("长期未向服务器发送数据");
                    ctx.writeAndFlush("ping");
                }
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }

    }

    public void setListener(WebDataListener listener) {
        this.listener = listener;
    }
}

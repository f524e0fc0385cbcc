/*
 * Base for socket clients that buffer traffic in two socketlib pools. Outgoing messages are queued
 * and the writer is woken; incoming bytes are wrapped and stored for later handling. Subclasses
 * supply the read and write loops and decide what waking the writer does. The drain methods empty
 * a queue and release each message back to its pool without sending or processing it.
 */
package com.telnolix.water.socket;

import socketlib.InboundMessagePool;
import socketlib.OutboundMessageQueue;
import socketlib.ReceivedMessage;

/**
 * TCP或UDP抽象客户端
 */
public abstract class SocketClient {

    public OutboundMessageQueue outboundQueue; //发送队列
    public InboundMessagePool inboundQueue; //接收队列

    public SocketClient() {
        outboundQueue = new OutboundMessageQueue();
        inboundQueue = new InboundMessagePool();
    }

    /**
     * 取出发送队列中所有待发送消息并回收
     */
    public void dispatchPending() {
        ReceivedMessage msgOut = pollOutbound();
        while (msgOut != null) {
            recycleMessage(msgOut);
            msgOut = pollOutbound();
        }
    }

    /**
     * 从单一来源接收消息
     * <p>
     * 比如Wifi从DUT接收到消息，此时后续需要处理时，将消息暂存
     */
    public void enqueueInbound(byte[] buffer, int offset, int length) {
        // Messages only accumulate here, and recycleInbound() is what empties this pool's queue.
        final ReceivedMessage msgIn = inboundQueue.obtain(buffer, offset, length);
        inboundQueue.put(msgIn);
    }

    /**
     * 消息队列中未处理的消息处理后回收
     */
    public void recycleInbound() {
        ReceivedMessage msgIn = inboundQueue.queue.poll();
        while (msgIn != null) {
            inboundQueue.release(msgIn);
            msgIn = inboundQueue.queue.poll();
        }
    }

    /**
     * 将消息添加到消息队列
     * <p>
     * 需要发送消息时，将消息暂存
     */
    public void enqueueOutbound(byte[] buffer, int offset, int length) {
        final ReceivedMessage msgOut = outboundQueue.obtain(buffer, offset, length);
        outboundQueue.put(msgOut);
        // Waking comes after put(), so the writer finds the message when it polls the queue.
        wakeWriter();
    }

    /**
     * 唤醒写出线程
     */
    public abstract void wakeWriter();

    /**
     * 关闭流
     */
    public abstract void closeStreams();

    /**
     * 接收DUT发来消息的循环
     */
    public abstract boolean runReadLoop();

    /**
     * 发送消息
     */
    public abstract boolean runWriteLoop();

    /**
     * 从消息发送队列中取出消息
     */
    protected ReceivedMessage pollOutbound() {
        return outboundQueue.queue.poll();
    }

    /**
     * 发送队列中的消息处理后回收
     */
    protected void recycleMessage(ReceivedMessage msgIn) {
        outboundQueue.release(msgIn);
    }
}

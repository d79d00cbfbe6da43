/*
 * Decodes one binary detection packet into header fields and an array of DetectNode, then tallies
 * the nodes per known ResourceManager.TARGET_TYPE into a DetectStats. The constructor must parse
 * before counting, because the tally reads the nodes array that parsing fills. All multi-byte
 * fields are little-endian, and single bytes are read unsigned. Malformed input does not throw: it
 * leaves count at 0 and nodes null, so the stats end up with every type at zero.
 */
package com.ixteto.player.player.ai;

import android.graphics.Bitmap;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AIInfo {
    private static final String TAG = "AIInfo";

    // 不包含[node*n]的包头长度
    private static final int headSize = 11;

    // AI模式
    public int aiMode;

    // 镜头ID
    public int lensId;

    // 序列号
    public int seqNum;

    // 画面分辨率
    public int width;
    public int height;

    // 智能识别的个数
    public int count;

    // 时间戳
    public long pts;

    // 检测到的目标列表
    public DetectNode[] nodes;

    /**
     * Always set by the constructor, so getDetectStats never returns null, even for a malformed
     * packet.
     */
    private DetectStats detectStats;

    public AIInfo(byte[] data, long pts){
        this.pts = pts;
        // Parsing must come first: calculateDetectStats walks the nodes array that parseFromBytes
        // creates.
        parseFromBytes(data);
        calculateDetectStats();
    }

    /**
     * The header is 11 bytes: lensId at 0, aiMode at 1, a 4-byte seqNum at 2, a 2-byte width at 6,
     * a 2-byte height at 8, and the node count at 10. Fixed-size nodes of NODE_SIZE bytes follow
     * it.
     */
    private void parseFromBytes(byte[] data) {
        // 检查头部长度是否足够
        if (data == null || data.length < headSize) {
            SDKLog.e(TAG,"数据格式错误：头部数据为空或长度不足");
            // The header fields keep their defaults here, and only count and nodes are reset.
            count = 0;
            nodes = null;
            return;
        }

        lensId = bytesToInt8(data, 0);
        aiMode = bytesToInt8(data, 1);
        seqNum = bytesToInt(data, 2);
        width = bytesToInt16(data, 6);
        height = bytesToInt16(data, 8);

        // 包头最后一个字节为节点个数
        count = bytesToInt8(data, headSize - 1);

        // 没有检测节点
        if (count == 0){
            nodes = null;
            return;
        }

        // 检查数据长度是否足够包含所有NODE
        int expectedLength = headSize + (DetectNode.NODE_SIZE * count);
        // The whole packet must be present before any node is read. For example, count 2 needs 11
        // + 2*23 = 57 bytes. Bytes beyond that are ignored.
        if (data.length < expectedLength) {
            count = 0;
            nodes = null;
            SDKLog.e(TAG,"数据格式错误：数据长度不足以包含所有检测节点 length:"
                    + data.length + " expectedLength:"
                    +expectedLength+" count:"
                    +count+" " +
                    "node_size:"+ DetectNode.NODE_SIZE+" " +
                    "headSize:"+headSize+" " +
                    "aiMode:"+aiMode+" " +
                    "width:"+width+" " +
                    "height:"+height);
            return;
        }

        // Each node is x, y, w and h as 4-byte floats, then a 1-byte type, a 1-byte confidence, a
        // 4-byte objectId and a 1-byte status, which adds up to NODE_SIZE.
        nodes = new DetectNode[count];
        int offset = headSize;
        // 每NODE_SIZE个字节是一个节点数据
        for (int i = 0; i < count; i++) {
            float x = bytesToFloat(data, offset);
            offset += 4;
            float y = bytesToFloat(data, offset);
            offset += 4;
            float w = bytesToFloat(data, offset);
            offset += 4;
            float h = bytesToFloat(data, offset);
            offset += 4;
            int type = bytesToInt8(data, offset);
            offset += 1;
            // Confidence arrives as an unsigned percentage byte, so 85 becomes 0.85f and 255
            // becomes 2.55f.
            float confidence = bytesToInt8(data, offset)/100f;
            offset += 1;
            int objectId = bytesToInt(data, offset);
            offset += 4;
            int status = bytesToInt8(data, offset);
            offset += 1;
            nodes[i] = new DetectNode(x, y, w, h, type, confidence, objectId,status);
        }
    }

    /**
     * Only node types that TARGET_TYPE.fromValue recognises are counted. A node of type 7, for
     * example, is kept in nodes but adds nothing to the stats.
     */
    private void calculateDetectStats() {
        detectStats = new DetectStats();
        if (nodes != null) {
            for (DetectNode node : nodes) {
                ResourceManager.TARGET_TYPE type = ResourceManager.TARGET_TYPE.fromValue(node.type);
                if (type != null) {
                    detectStats.increment(type);
                }
            }
        }
    }

    public DetectStats getDetectStats() {
        return detectStats;
    }

    /**
     * Reads a little-endian 32-bit value: bytes 01 00 00 00 give 1, and FF FF FF FF gives -1
     * because the top byte fills the sign bit.
     */
    private int bytesToInt(byte[] bytes, int offset) {
        return ((bytes[offset + 3] & 0xff) << 24)
                | ((bytes[offset + 2] & 0xff) << 16)
                | ((bytes[offset + 1] & 0xff) << 8)
                | (bytes[offset] & 0xff);
    }

    private int bytesToInt16(byte[] bytes, int offset) {
        return ((bytes[offset + 1] & 0xff) << 8) | (bytes[offset] & 0xff);
    }

    /**
     * The mask makes the byte unsigned, so 0xFF gives 255 rather than -1.
     */
    private int bytesToInt8(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff);
    }

    /**
     * Assembles four little-endian bytes into raw bits and reinterprets them as an IEEE 754 float,
     * so bytes 00 00 80 3F give 1.0f. It also logs the raw bytes and the result for every float it
     * reads.
     */
    private float bytesToFloat(byte[] bytes, int index) {
        int vInt = ((bytes[index + 3] & 0xff) << 24)
                | ((bytes[index + 2] & 0xff) << 16)
                | ((bytes[index + 1] & 0xff) << 8)
                | (bytes[index] & 0xff);

        SDKLog.e(TAG,"pts:"+pts+" bytesToFloat offset:"+index+" bits:"+ String.format("%02X",bytes[index])+" "+String.format("%02X",bytes[index+1])+" "+String.format("%02X",bytes[index+2])+" "+String.format("%02X",bytes[index+3])+" bits:"+vInt+" float:"+Float.intBitsToFloat(vInt));
        return Float.intBitsToFloat(vInt);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AIInfo[");
        sb.append("aiMode=").append(aiMode);
        sb.append(", lensId=").append(lensId);
        sb.append(", seqNum=").append(seqNum);
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", count=").append(count);
        // detectStats only prints the types with a non-zero count, and a malformed packet prints
        // an empty nodes list.
        sb.append(", detectStats=").append(detectStats != null ? detectStats.toString() : "null");
        sb.append(", nodes=[");
        if (nodes != null) {
            for (int i = 0; i < nodes.length; i++) {
                if (i > 0){
                    sb.append(", ");
                }
                sb.append(nodes[i].toString());
            }
        }
        sb.append("]]");
        return sb.toString();
    }

    /**
     * One detected target. The parser fills every field except bitmap, which stays null until
     * other code assigns it.
     */
    public static class DetectNode {
        // 目标框x
        public float x = 0;
        // 目标框y
        public float y = 0;
        // 目标框宽
        public float w = 0;
        // 目标框高
        public float h = 0;

        // 子类型
        public int type = 0;

        // 识别率
        public float confidence = 0;

        // 目标对象的ID
        public int objectID = 0;

        // 目标对象状态
        public int status;

        // 操作的Bitmap
        public Bitmap bitmap;

        //each DetectNode size 3(type+Conficence+status)+4(objectId)+(4+4+4+4)=23
        public static final int NODE_SIZE = 23;

        public DetectNode() {
        }

        public DetectNode(float x, float y, float w, float h,
                          int type, float confidence, int objectID, int status) {
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            this.type = type;
            this.confidence = confidence;
            this.objectID = objectID;
            this.status = status;
        }

        @Override
        public String toString() {
            return String.format("DetectNode[x=%.2f, y=%.2f, w=%.2f, h=%.2f, " +
                            "type=%d, confidence=%.2f, objectID=%d, " +
                            "status=%d]",
                    x, y, w, h, type, confidence, objectID, status);
        }
    }

    /**
     * Per-type counts of the nodes in one packet, keyed by TARGET_TYPE.
     */
    public static class DetectStats {
        private Map<ResourceManager.TARGET_TYPE, Integer> countMap = new HashMap<>();

        /**
         * Pre-filling every enum constant with 0 makes getAllCounts list each type, including
         * types that were not detected.
         */
        public DetectStats() {
            for (ResourceManager.TARGET_TYPE type : ResourceManager.TARGET_TYPE.values()) {
                countMap.put(type, 0);
            }
        }

        public void increment(ResourceManager.TARGET_TYPE type) {
            // getOrDefault keeps increment working even for a key missing from the map, which can
            // only happen for a null type.
            countMap.put(type, countMap.getOrDefault(type, 0) + 1);
        }

        public int getCount(ResourceManager.TARGET_TYPE type) {
            return countMap.getOrDefault(type, 0);
        }

        public Map<ResourceManager.TARGET_TYPE, Integer> getAllCounts() {
            // Read-only view over the live map, so later increments show through it, while callers
            // cannot change the counts.
            return Collections.unmodifiableMap(countMap);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DetectStats[");
            boolean first = true;
            // HashMap order is unspecified, so the order of the printed types can vary.
            for (Map.Entry<ResourceManager.TARGET_TYPE, Integer> entry : countMap.entrySet()) {
                if (entry.getValue() > 0) {
                    if (!first) {
                        sb.append(", ");
                    }
                    sb.append(entry.getKey().name()).append("=").append(entry.getValue());
                    first = false;
                }
            }
            sb.append("]");
            return sb.toString();
        }
    }
}

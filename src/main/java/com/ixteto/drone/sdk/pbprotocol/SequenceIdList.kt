/*
 * Keeps a bounded, ordered history of sequence ids behind a read-write lock, so `contains` and
 * `size` can run together while `add` and `clear` are exclusive.
 */
package com.ixteto.drone.sdk.pbprotocol

import java.util.concurrent.locks.ReentrantReadWriteLock

class SequenceIdList {
    private val list = ArrayList<Int>()
    private val lock = ReentrantReadWriteLock()

    fun add(sequenceId: Int) {
        // 获取写锁，并锁定
        lock.writeLock().lock()
        try {
            // 执行写操作
            list.add(sequenceId)
            // Duplicates are kept. At 1001 entries the 800 oldest are removed, leaving the 201
            // newest.
            if (list.size > 1000) {
                list.subList(0, 800).clear()
            }
        } finally {
            // 无论成功或异常，最终都要释放锁
            lock.writeLock().unlock()
        }
    }

    /**
     * A linear scan over at most 1000 entries.
     */
    fun contains(sequenceId: Int):Boolean {
        lock.readLock().lock()
        return try {
             list.contains(sequenceId)
        } finally {
            lock.readLock().unlock()
        }
    }

    fun size(): Int {
        lock.readLock().lock()
        return try {
            list.size
        } finally {
            lock.readLock().unlock()
        }
    }

    fun clear() {
        lock.writeLock().lock()
        try {
            list.clear()
        } finally {
            lock.writeLock().unlock()
        }
    }
}

package com.ixteto.netty;

/**
 * NTRIP caster settings that the command centre sends to the nest; parsed from the message's data
 * with Gson and handed to NestManagerListener.onNtripInfo.
 */
public class NtripInfo {
}

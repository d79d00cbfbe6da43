/*
 * An OkHttp DNS resolver that looks up hostnames containing either listed domain through one
 * shared DNS-over-HTTPS resolver and sends all other hostnames to the system resolver. That
 * resolver is built once, when the class loads, with its own client and two bootstrap addresses
 * that it uses to reach the DNS-over-HTTPS host.
 */
package com.ixteto.drone.sdk.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

public class HwCustomDns implements Dns {
    private static final List<String> HUAWEICLOUD_DOMAINS = List.of("huaweicloud.com", "myhuaweicloud.com");
    private static final Dns SYSTEM = Dns.SYSTEM;
    private static final DnsOverHttps DNS_OVER_HTTPS;

    // Huawei Cloud hosts are resolved over DNS-over-HTTPS, everything else by the system resolver.
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        for (String domain : HUAWEICLOUD_DOMAINS) {
            // The match is on a substring anywhere in the hostname, so "cdn.myhuaweicloud.com"
            // matches, and the first domain found decides.
            if (hostname.contains(domain)) {
                return DNS_OVER_HTTPS.lookup(hostname);
            }
        }
        return SYSTEM.lookup(hostname);
    }

    static {
        DnsOverHttps dnsOverHttps = null;
        try {
            // getByName on an IP literal parses the address without a network lookup.
            dnsOverHttps = new DnsOverHttps.Builder().client(new OkHttpClient())
                    .url(HttpUrl.parse("https://dns.alidns.com/dns-query"))
                    .bootstrapDnsHosts(InetAddress.getByName("223.5.5.5"), InetAddress.getByName("114.114.114.114")).build();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        // The final field is assigned only after the try, and it holds null if building failed.
        DNS_OVER_HTTPS = dnsOverHttps;
    }
}

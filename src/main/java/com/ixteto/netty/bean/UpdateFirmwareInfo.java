/*
 * Public-field description of one firmware file: its target module, version, byte size, MD5 and
 * download URL.
 */
package com.ixteto.netty.bean;

import com.ixteto.netty.emum.BigPackageUpgradeModule;

public class UpdateFirmwareInfo {
    //!<  当大包升级单个单元时:代表大包升级模块名，字符串。. 当传统升级时: 代表组件ID
    public BigPackageUpgradeModule updateModule;
    public String version;
    //!<  文件大小 bytes
    public int size;
    public String md5;
    //!< 文件url
    public String fileUrl;
}

/*
 * Pairs country codes with an integer band mode, and resolves a code to one entry that stands for
 * every code sharing its mode.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * 国家码对应的通用频段
 */
enum class AreaBandMode(val value: String,val mode: Int) {

    /**
     * 其他(默认)
     */
    Other("DEFAULT",5),

    //中国
    China("CN",7),

    //泰国
    Thailand("TH",5),

    //巴基斯坦
    Pakistan("PK",5),

    //印度
    India("IN",5),

    //澳大利亚
    Australian("AU",5),

    //欧洲联盟
    EuropeanUnion("",5),

    //韩国
    Korea("KR",5),

    //菲律宾
    Philippines("PH",7),

    //台湾
    TaiWan("TW",7),

    //香港
    HongKong("HK",7),

    //北美
    NorthAmerica("US",7),

    //关岛
    Guam("GU",7),

    //俄罗斯
    Russia("RU",7),

    //日本
    Japan("JP",1);


    companion object {

        fun getAreaMode(value: String):AreaBandMode{
            // Japan's code returns Japan, and the seven codes below return HongKong. Any other
            // code returns Other, including "TH", "PK", "IN", "AU" and "KR", which share Other's
            // mode 5.
            return when(value){

                //日本
                Japan.value->{ Japan }

                //与香港同频段的地区
                Philippines.value,TaiWan.value,HongKong.value,NorthAmerica.value,Guam.value,Russia.value,China.value->{
                    // All seven listed entries have mode 7, as HongKong does, so "US" keeps mode
                    // 7, but the returned value is "HK" rather than "US".
                    HongKong
                }
                else->{Other}
            }
        }
    }

}

/*
 * Maps each regional remote-ID strategy to a numeric code and a country string, with lookups that
 * fall back to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas

enum class AreaStrategy(val value :Int,val country:String){
    UNKNOWN(0, ""),
    CN_STRATEGY(1,"CN"),
    US_STRATEGY(2, "US"),
    EUROPE_STRATEGY(3, "EU"),
    JAPAN_STRATEGY(4, "JP");

    companion object{
        fun find(value: Int): AreaStrategy{
            for(type in values()){
                if(type.value == value){
                    return type
                }
            }
            return UNKNOWN
        }

        /**
         * Null or empty input returns UNKNOWN early; matching ignores case, so "us" finds
         * US_STRATEGY.
         */
        fun find(country: String?): AreaStrategy {
            if (country.isNullOrEmpty()) return UNKNOWN
            for (type in values()) {
                if (type.country.equals(country, true)) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}

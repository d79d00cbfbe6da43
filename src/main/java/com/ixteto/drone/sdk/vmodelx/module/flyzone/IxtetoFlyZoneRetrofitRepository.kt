package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneRetrofitRepository

/**
 * Retrofit client of the vendor's own fly zone server, used when the build does not take the
 * DragonFish server (BuildConfig.FlyZoneUseDragon false).
 */
class IxtetoFlyZoneRetrofitRepository : FlyZoneRetrofitRepository(IxtetoFlyZoneRetrofitRepository.BASE_URL) {
    companion object {
        /** Server of the vendor fly zone API; a setting may point it elsewhere (a stand-in on loopback). */
        @JvmStatic
        var BASE_URL = "https://app.drone-vendor.example/personal_center/index.php/"

        @JvmStatic
        fun newInstance(): IxtetoFlyZoneRetrofitRepository = IxtetoFlyZoneRetrofitRepository()
    }
}

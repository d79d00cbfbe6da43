package com.external.uxddemo

import com.ixteto.common.base.BaseApp

/**
 * The app's start: BaseApp routes, tracks activities and installs the crash handler; each part
 * that needs initialising before use is started here.
 */
class UxddemoApplication : BaseApp()

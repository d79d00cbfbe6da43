/*
 * Module-internal logger used by LicenseSender, created on first use.
 */
package lordera.std.license

import lordera.std.logging.getLogger
import mu.KLogger

internal val logger: KLogger by lazy { getLogger {} }

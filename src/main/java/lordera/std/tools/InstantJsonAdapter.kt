/*
 * Moshi adapter that converts Date to and from epoch milliseconds as a JSON number.
 */
package lordera.std.tools

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

class InstantJsonAdapter {
    @ToJson fun toJson(instant: Date): Long = instant.time
    @FromJson fun fromJson(millis: Long): Date = Date(millis)
}

/*
 * Supplies the calling thread's ThreadLocalRandom whenever a Random is requested.
 */
package app.random

import app.platform.RandomSource
import java.util.concurrent.ThreadLocalRandom
import java.util.Random

class ThreadLocalRandomSource : RandomSource() {
  override fun random(): Random = ThreadLocalRandom.current()
}

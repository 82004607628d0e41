/*
 * An IOException whose message is always "Network Unavailable".
 */
package app.ads

import java.io.IOException

class NetworkUnavailableException : IOException("Network Unavailable")

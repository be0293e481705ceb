/*
 * Each base URL is api.host followed by "app/", "rx/" or nothing. If api.host is unset, host()
 * throws IllegalStateException.
 */
package hosts

/**
 * 接口域名：三个 baseUrl 都取自同一个设置 api.host（如 http://服务器地址:端口/）。
 */
object ApiHosts {

    fun host(): String = checkNotNull(System.getProperty("api.host")) { "api.host is not set" }

    fun apiBaseUrl(): String = host() + "app/"

    fun rxBaseUrl(): String = host() + "rx/"

    fun altBaseUrl(): String = host()
}

/*
 * Checks the API layer without any screen: the three clients decode server replies into beans,
 * encryptAes and decryptAes round-trip text, and signRequest is an MD5 over uid, timestamp, oaid
 * and loginKey.
 */
package com.tellerel.core.api

import com.tellerel.core.AppTest
import com.tellerel.core.utils.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiClientTest : AppTest() {

    @Test
    fun clientsParseTheServersAnswersIntoBeans() {
        // The service info reply decodes qq as a string and is_vx as an Int.
        val info = createAltApi().getServiceInfo(ApiPaths.kefuPath).execute().body()!!
        assertEquals(1, info.code)
        assertEquals("800800800", info.data.qq)
        assertEquals(1, info.data.is_vx)
        val game = createRxApi().getBtGameDetail(ApiPaths.gameInfoUrl, "102").execute().body()!!
        assertEquals("2", game.data.video.viewtype)
        assertEquals(1, game.data.imgs.size)
        // The claim comes first, so the account list holds exactly one entry, which single()
        // checks.
        createApi().getGameAccount(ApiPaths.flUserFuliNoUrl, "1002", "102", "app", "1").execute()
        val accounts = createApi().getAccountList(ApiPaths.accountUrl, "1002").execute().body()!!
        assertEquals("lc_b001", accounts.data.single().uname)
        assertEquals("龙城霸业-BT", accounts.data.single().game)
    }

    @Test
    fun aesRoundTripsWithPlusSignsSwapped() {
        val text = "uid=1002&t=1700000000&中文"
        // plain Base64 of this ciphertext has a '+' at the position of the '_'
        val secret = encryptAes(text)
        // The expected ciphertext is fixed, so the encryption must give the same output for the
        // same input.
        assertEquals("fNspRXOzrRjpL6ug03OkRMzqALa5zqmu_rqHHHjugNV=", secret)
        assertEquals(text, decryptAes(secret))
    }

    @Test
    fun signIsTheMd5OfThePartsTheOaidAndTheKey() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", md5("123456"))
        assertTrue(AppConfig.context.resolveAndroidId().isNotEmpty())
        // fetchOaid fills oaid before the expected sign is computed.
        fetchOaid()
        // The sign is the MD5 of uid, timestamp, oaid and loginKey joined with no separators.
        assertEquals(md5("1002" + "1700000000" + oaid + AppConfig.loginKey), signRequest("1002", "1700000000"))
    }
}

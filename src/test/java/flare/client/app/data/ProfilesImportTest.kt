/*
 * Imports text into the ProfilesViewModel of a real MainActivity and checks what it stores: a
 * pasted link, several schemes at once, a subscription from a local SubscriptionServer with its
 * refreshes and deletions, an account's subscription after sign-in, and text with nothing to
 * import. Saving happens off the main thread, so each check goes through await, which runs the
 * main looper until the view model's flows hold the expected state. JUnit makes a new instance per
 * test, so each test gets its own server and activity, and the database is deleted after each.
 */
package flare.client.app.data

import flare.client.app.dropDatabase
import flare.client.app.await
import android.os.Looper
import flare.client.app.auth.AuthRepository
import flare.client.app.ui.MainActivity
import flare.client.app.ui.viewmodel.ProfilesViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AccountService
import standin.SubscriptionServer
import unnamed.Notifier

/** Importing, refreshing and deleting profiles and subscriptions through MainActivity's ProfilesViewModel. */
@RunWith(RobolectricTestRunner::class)
class ProfilesImportTest {
    private val server = SubscriptionServer()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val vm: ProfilesViewModel = activity.profilesViewModel

    @After fun stop() {
        server.close()
        // Each test starts with an empty database.
        dropDatabase(activity)
    }

    /**
     * A trojan link whose fragment decodes to the profile name Server n, with n also in the
     * secret, address and SNI.
     */
    private fun link(n: Int) = "trojan://secret$n@10.0.0.$n:443?security=tls&sni=s$n.example&type=ws&path=%2Fws#Server%20$n"

    @Test
    fun pastedLinkBecomesAStoredProfile() {
        val link = "vless://0b7c9e1a-1111-4c2d-9e3f-123456789abc@example.org:8443?security=reality&pbk=KEY&sid=ab&fp=chrome&flow=xtls-rprx-vision#Home"
        vm.importFromClipboard(link)
        val profile = await { vm.profiles.value.singleOrNull() }
        assertEquals("Home", profile.name)
        // toLink must give back the pasted text exactly, and a pasted link belongs to no
        // subscription.
        assertEquals(link, profile.toLink())
        assertNull(profile.subscriptionId)
        val outbound = JSONObject(profile.configJson)
        assertEquals("vless", outbound.getString("type"))
        assertEquals(8443, outbound.getInt("server_port"))
        assertEquals("xtls-rprx-vision", outbound.getString("flow"))
        // The link's pbk query value becomes the reality public key inside the outbound's tls
        // block.
        assertEquals("KEY", outbound.getJSONObject("tls").getJSONObject("reality").getString("public_key"))
    }

    @Test
    fun eachSchemeBecomesItsOutbound() {
        val b64 = { t: String -> java.util.Base64.getEncoder().encodeToString(t.toByteArray()) }
        // The vmess payload is base64 JSON: ps gives the name, a gRPC path becomes the transport's
        // service name, and the port string becomes a number.
        val vmess = "vmess://" + b64("""{"v":"2","ps":"VM","add":"vm.example","port":"8080","id":"u-1","aid":"0","net":"grpc","path":"svc","tls":"tls"}""")
        val ss = "ss://" + b64("aes-256-gcm:pa:ss") + "@198.51.100.7:8388#SS"
        vm.importFromClipboard(listOf(vmess, ss, "hy2://pw@hy.example:443?sni=h.example&obfs=salamander&obfs-password=op#HY").joinToString("\n"))
        val o = await { vm.profiles.value.takeIf { it.size == 3 } }.associate { it.name to JSONObject(it.configJson) }
        assertEquals("svc", o.getValue("VM").getJSONObject("transport").getString("service_name"))
        assertEquals(8080, o.getValue("VM").getInt("server_port"))
        // The ss user part decodes to method, colon, password; the split happens at the first
        // colon only, so the password keeps its own colon.
        assertEquals("pa:ss", o.getValue("SS").getString("password"))
        assertEquals("aes-256-gcm", o.getValue("SS").getString("method"))
        assertEquals("h.example", o.getValue("HY").getJSONObject("tls").getString("server_name"))
        assertEquals("op", o.getValue("HY").getJSONObject("obfs").getString("password"))
    }

    @Test
    fun subscriptionIsImportedRefreshedAndDeleted() {
        SettingsManager(vm.getApplication()).subUserAgent = "TestAgent/1"
        // publish returns the subscription's URL, which is then imported as pasted text; the
        // server records the User-Agent the app sent.
        vm.importFromClipboard(server.publish("/sub", "My VPN", listOf(link(1), link(2))))
        val sub = await { vm.subscriptions.value.singleOrNull() }
        assertEquals("My VPN", sub.name)
        assertEquals("TestAgent/1", server.lastUserAgent)
        assertEquals(listOf("Server 1", "Server 2"), await { vm.profiles.value.takeIf { it.size == 2 } }.map { it.name })
        assertEquals(sub.id, vm.profiles.value[0].subscriptionId)

        // A refresh of the one subscription, then the automatic one two hours after the last.
        server.publish("/sub", "My VPN", listOf(link(3), link(4)))
        vm.refreshSubscription(sub)
        await { vm.profiles.value.map { it.name }.takeIf { it == listOf("Server 3", "Server 4") } }
        server.publish("/sub", "My VPN", listOf(link(5)))
        // Marks the last update as two hours and one second ago, then moves the main looper's
        // clock by 61 seconds so the automatic refresh can run and replace the profiles.
        SettingsManager(vm.getApplication()).setLastSubUpdateTime(System.currentTimeMillis() - Duration.ofHours(2).toMillis() - 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        await { vm.profiles.value.map { it.name }.takeIf { it == listOf("Server 5") } }

        vm.deleteProfile(vm.profiles.value[0].id, "Server 5")
        await { vm.profiles.value.takeIf { it.isEmpty() } }
        // Each deletion must also post its notice through Notifier.
        assertEquals("Profile \"Server 5\" deleted", await { Notifier.current.value?.message?.takeIf { it == "Profile \"Server 5\" deleted" } })
        vm.deleteSubscription(sub.id, sub.name)
        await { vm.subscriptions.value.takeIf { it.isEmpty() } }
        assertEquals("Subscription \"My VPN\" deleted", await { Notifier.current.value?.message?.takeIf { it == "Subscription \"My VPN\" deleted" } })
    }

    @Test
    fun signInThenSyncImportsTheAccountsServers() {
        AccountService().use { service ->
            val auth = AuthRepository(activity)
            auth.setBaseUrl(service.baseUrl)
            service.addAccount("ann@example.com", "pw").subscription =
                AccountService.Subscription("Pro", server.publish("/acc", "Pro", listOf(link(1), link(2))), 100, 30)
            runBlocking { auth.login("ann@example.com", "pw") }
            // syncSubscription fetches the account's subscription and reports two servers; those
            // servers then appear in this activity's view model.
            assertEquals(2, runBlocking { auth.syncSubscription() }.serverCount)
            assertEquals(listOf("Server 1", "Server 2"), await { vm.profiles.value.takeIf { it.size == 2 } }.map { it.name })
            assertEquals("Pro", vm.subscriptions.value.single().name)
        }
    }

    @Test
    fun unrecognisedInputShowsTheMessage() {
        for (text in listOf("", "foo://bar@example.org:1#x")) {
            // Posts a placeholder notice first, so await waits for the message this import posts
            // and not for one left from before.
            Notifier.show(unnamed.NoticeType.SUCCESS, "-")
            vm.importFromClipboard(text)
            await { Notifier.current.value?.message?.takeIf { it != "-" } }
            assertEquals("No profile or subscription found in the text", Notifier.current.value?.message)
        }
        assertEquals(0, vm.profiles.value.size)
    }
}

/*
 * Holds the server setup wizard's form as Compose state. On startSetup it logs into the server
 * over SSH with a password, installs and configures the chosen proxy protocol through shell
 * commands, and feeds the resulting link or JSON to the profile parser, whose profiles go into the
 * database. The Installer counts each finished command against a per-protocol total to drive the
 * progress bar. Any failure along the chain ends on the ERROR step with its message. choosePlan
 * moves between the plan, payment and start steps on its own.
 */
package flare.client.app.ui

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.parser.ClipboardParser
import flare.client.app.data.repository.ProfileRepository
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.sshd.client.SshClient
import org.apache.sshd.client.channel.ClientChannelEvent
import org.apache.sshd.client.session.ClientSession
import org.json.JSONArray
import org.json.JSONObject
import standin.Billing
import unnamed.ProxyProtocol
import unnamed.Tariff

/** The own-server setup wizard's state, and the setup it runs over SSH. */
class WizardViewModel(application: Application) : AndroidViewModel(application) {
    /** The step shown on the wizard page; the main screen hides its bar on some of them. */
    var composeWizardStep by mutableStateOf(WizardStep.START)

    /**
     * These are raw text fields from the SSH form. The port stays a string, and install falls back
     * to 22 when it is not a number.
     */
    var composeSshName by mutableStateOf("")
    var composeSshIp by mutableStateOf("")
    var composeSshPort by mutableStateOf("22")
    var composeSshUsername by mutableStateOf("")
    var composeSshPassword by mutableStateOf("")

    /** Whether the SSH form holds what a connection needs: address, user name and password. */
    fun isSshConfigValid(): Boolean = composeSshIp.isNotBlank() && composeSshUsername.isNotBlank() && composeSshPassword.isNotBlank()

    var composeProtocol by mutableStateOf(ProxyProtocol.VLESS)
    /**
     * The install steps call toInt on this value, so it must hold a number, as isXrayConfigValid
     * checks, before startSetup runs.
     */
    var composeXrayPort by mutableStateOf("")
    /**
     * This field is optional. When it is blank, the server generates the value: xray uuid for
     * VLESS, or openssl rand for the Hysteria2 password.
     */
    var composeXrayUuid by mutableStateOf("")
    /** Hysteria2's obfuscation key (its password is the UUID field). */
    var composeHysteriaKey by mutableStateOf("")
    var composePortHopping by mutableStateOf(false)
    /**
     * The range is typed like 20000-30000. It is written with ':' for iptables and with '-' in the
     * link.
     */
    var composePortRange by mutableStateOf("")
    /**
     * When not blank, this address goes into the Shadowsocks link instead of the SSH host.
     */
    var composeShadowsocksAddress by mutableStateOf("")

    /** Whether the proxy form holds a port number. */
    fun isXrayConfigValid(): Boolean = composeXrayPort.toIntOrNull() in 1..65535

    /** The server setup's progress, 0 to 100; the message of the step that failed. */
    var composeSetupProgress by mutableStateOf(0.0f)
    var composeSetupError by mutableStateOf<String?>(null)

    var composeSelectedTariff by mutableStateOf<Tariff?>(null)
    /** Set when a paid plan's payment did not go through. */
    var composePaymentFailed by mutableStateOf(false)

    /** Connects to the server, runs the chosen protocol's install and stores the new profile. */
    fun startSetup() {
        // Progress and error are reset before the step switches, so the progress page never starts
        // with a previous run's values.
        composeSetupProgress = 0f
        composeSetupError = null
        composeWizardStep = WizardStep.SETUP_PROGRESS
        viewModelScope.launch {
            try {
                // The whole SSH exchange is blocking, so it runs on the IO dispatcher while the
                // rest of this coroutine stays on the main one.
                val link = withContext(Dispatchers.IO) { install() }
                val app = getApplication<Application>()
                // The link goes through the same parser as pasted text. Any result other than
                // Profiles counts as a failed setup.
                val result = ClipboardParser.parse(app, link, "", "", "", "", 0) as? ClipboardParser.ParseResult.Profiles
                    ?: throw IllegalStateException("The server's answers gave no usable profile")
                ProfileRepository(AppDatabase.getInstance(app)).addProfiles(result.profiles)
                // Progress is set to 100 only here, because exec caps it at 99 until the profile
                // is stored.
                composeSetupProgress = 100f
                composeWizardStep = WizardStep.SETUP_SUCCESS
            } catch (e: Exception) {
                // An exception without a message falls back to toString, so the error page always
                // has some text.
                composeSetupError = e.message ?: e.toString()
                composeWizardStep = WizardStep.ERROR
            }
        }
    }

    /** Runs the setup on the server; returns the new profile's share link (or sing-box JSON). */
    private fun install(): String {
        // A fresh client is created for each setup and stopped in finally, whether the connection,
        // the login or the install fails.
        val client = SshClient.setUpDefaultClient()
        client.start()
        try {
            val port = composeSshPort.toIntOrNull() ?: 22
            // Connecting and authenticating each wait at most 15 seconds; verify throws when that
            // time passes or the step fails.
            client.connect(composeSshUsername.trim(), composeSshIp.trim(), port).verify(15, TimeUnit.SECONDS).session.use { session ->
                session.addPasswordIdentity(composeSshPassword)
                session.auth().verify(15, TimeUnit.SECONDS)
                // The return happens inside use and try. So the session closes and the client
                // stops only after the installer's result is taken.
                return Installer(session).run()
            }
        } finally {
            client.stop()
        }
    }

    /** The install steps of the chosen protocol; each finished step moves the progress on. */
    private inner class Installer(private val session: ClientSession) {
        /**
         * These values are read once, when the installer is created, so edits to the form during
         * setup do not affect this run.
         */
        private val host = composeSshIp.trim()
        private val port = composeXrayPort.trim()
        /**
         * The SSH name labels the profile, and a blank name falls back to the host. Uri.encode
         * makes the label fit as the link's fragment.
         */
        private val name = composeSshName.trim().ifBlank { host }
        private val tag = Uri.encode(name)
        private var done = 0
        /**
         * This is the expected number of exec calls, counting the os-release check: Shadowsocks
         * makes 6 and WireGuard 9. VLESS and Hysteria2 reach 6 only when they generate the secret
         * themselves, and port hopping with a range adds the iptables call.
         */
        private val steps = when (composeProtocol) {
            ProxyProtocol.WIREGUARD -> 9
            ProxyProtocol.HYSTERIA2 -> if (composePortHopping) 7 else 6
            else -> 6
        }

        /** Runs [command] on the server, with [input] on its standard input; its output. */
        fun exec(command: String, input: String = ""): String {
            val out = ByteArrayOutputStream()
            val err = ByteArrayOutputStream()
            // use closes the channel even when the command fails or the exception below is thrown.
            session.createExecChannel(command).use { channel ->
                channel.out = out
                channel.err = err
                channel.open().verify(15, TimeUnit.SECONDS)
                // The input is written and the stream closed, so a command that reads stdin, such
                // as wg pubkey, sees end of input. With empty input it gets end of input at once.
                channel.invertedIn.use { it.write(input.toByteArray()) }
                // This waits up to 60 seconds for the channel to close. A null exit status, as
                // when none arrived, is taken as -1 and fails the step.
                channel.waitFor(setOf(ClientChannelEvent.CLOSED), TimeUnit.SECONDS.toMillis(60))
                val status = channel.exitStatus ?: -1
                // The command's stderr becomes the message shown on the error page; when stderr is
                // empty, the command and its status are used instead.
                if (status != 0) throw IllegalStateException(err.toString().trim().ifBlank { "$command: exit status $status" })
            }
            done++
            composeSetupProgress = minOf(99f, 99f * done / steps)
            // The output is trimmed, so generated keys, UUIDs and passwords come back without
            // their trailing newline.
            return out.toString().trim()
        }

        fun run(): String {
            // This runs first as a connection check and counts as the first progress step; its
            // output is not used.
            exec("cat /etc/os-release")
            return when (composeProtocol) {
                ProxyProtocol.SHADOWSOCKS -> shadowsocks()
                ProxyProtocol.WIREGUARD -> wireGuard()
                ProxyProtocol.HYSTERIA2 -> hysteria2()
                ProxyProtocol.VLESS -> vless()
            }
        }

        private fun service(name: String, config: String, content: String) {
            // The quoted heredoc marker keeps the remote shell from expanding $ or backticks
            // inside the config text.
            exec("cat > $config <<'EOF'\n$content\nEOF")
            exec("systemctl restart $name")
            // systemctl is-active exits nonzero unless the unit is running, so a service that
            // fails to start stops the setup here.
            exec("systemctl is-active $name")
        }

        private fun vless(): String {
            exec("apt-get install -y xray")
            val uuid = composeXrayUuid.trim().ifBlank { exec("xray uuid") }
            // The inbound holds only the port, the protocol and one client. It has no TLS
            // settings, which matches security=none in the returned link.
            val inbound = JSONObject().put("port", port.toInt()).put("protocol", "vless")
                .put("settings", JSONObject().put("clients", JSONArray().put(JSONObject().put("id", uuid))).put("decryption", "none"))
            service("xray", "/usr/local/etc/xray/config.json", JSONObject().put("inbounds", JSONArray().put(inbound)).toString(2))
            return "vless://$uuid@$host:$port?security=none&type=tcp#$tag"
        }

        private fun shadowsocks(): String {
            exec("apt-get install -y shadowsocks-libev")
            // 16 random bytes in base64 serve as the password; exec has already trimmed the
            // newline.
            val password = exec("openssl rand -base64 16")
            val method = "chacha20-ietf-poly1305"
            val config = JSONObject().put("server", "0.0.0.0").put("server_port", port.toInt()).put("password", password).put("method", method)
            service("shadowsocks-libev", "/etc/shadowsocks-libev/config.json", config.toString(2))
            // This follows the SIP002 user info format: method:password in URL-safe base64 without
            // padding or line breaks.
            val user = Base64.encodeToString("$method:$password".toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
            return "ss://$user@${composeShadowsocksAddress.trim().ifBlank { host }}:$port#$tag"
        }

        private fun hysteria2(): String {
            exec("apt-get install -y hysteria")
            val password = composeXrayUuid.trim().ifBlank { exec("openssl rand -base64 16") }
            val obfs = composeHysteriaKey.trim()
            // The obfs block is appended only when a key is given. Its YAML indentation has to
            // stay exactly as written.
            val obfsConfig = if (obfs.isEmpty()) "" else "\nobfs:\n  type: salamander\n  salamander:\n    password: $obfs"
            service("hysteria-server", "/etc/hysteria/config.yaml",
                "listen: :$port\nauth:\n  type: password\n  password: $password$obfsConfig\ntls:\n  cert: /etc/hysteria/cert.pem\n  key: /etc/hysteria/key.pem")
            // The range is accepted as 20000-30000 or 20000:30000. iptables takes the colon form,
            // and the link takes the dash form.
            val range = composePortRange.trim().replace('-', ':')
            var query = if (obfs.isEmpty()) "" else "&obfs=salamander&obfs-password=" + Uri.encode(obfs)
            if (composePortHopping && range.isNotEmpty()) {
                // This redirects UDP arriving on any port in the range to the listening port, so
                // the client can hop across the range.
                exec("iptables -t nat -A PREROUTING -p udp --dport $range -j REDIRECT --to-ports $port")
                query += "&mport=" + range.replace(':', '-')
            }
            // The password is URL-encoded because base64 can contain +, / and =.
            return "hysteria2://${Uri.encode(password)}@$host:$port?insecure=1$query#$tag"
        }

        private fun wireGuard(): String {
            exec("apt-get install -y wireguard")
            val serverKey = exec("wg genkey")
            // wg pubkey reads the private key from stdin, which is why this call passes exec's
            // input.
            val serverPublic = exec("wg pubkey", serverKey)
            val clientKey = exec("wg genkey")
            val clientPublic = exec("wg pubkey", clientKey)
            service("wg-quick@wg0", "/etc/wireguard/wg0.conf",
                "[Interface]\nAddress = 10.8.0.1/24\nListenPort = $port\nPrivateKey = $serverKey\n\n[Peer]\nPublicKey = $clientPublic\nAllowedIPs = 10.8.0.2/32")
            val outbound = JSONObject().put("type", "wireguard").put("tag", name).put("server", host).put("server_port", port.toInt())
                .put("private_key", clientKey).put("peer_public_key", serverPublic).put("local_address", JSONArray().put("10.8.0.2/32"))
            // WireGuard gets no share link here. Instead, a sing-box outbound JSON with the
            // client's key goes to the parser.
            return JSONObject().put("outbounds", JSONArray().put(outbound)).toString()
        }
    }

    /** The plan step: a free plan needs nothing; a paid one goes through billing first. */
    fun choosePlan() {
        // The flag is cleared first, so an earlier failed payment does not stay shown after a new
        // choice.
        composePaymentFailed = false
        when (composeSelectedTariff) {
            Tariff.FREE -> composeWizardStep = WizardStep.START
            Tariff.PAID -> {
                composeWizardStep = WizardStep.PAYMENT
                // The PAYMENT step is set before purchase is called. Success returns to START,
                // while failure stays on PAYMENT with the flag set.
                if (Billing.purchase(Tariff.PAID.name)) composeWizardStep = WizardStep.START else composePaymentFailed = true
            }
            // With no plan chosen, nothing changes.
            null -> {}
        }
    }
}

/** The wizard's steps, in order. */
enum class WizardStep { START, SSH_CONFIG, PROTOCOL, XRAY_CONFIG, SETUP_PROGRESS, SETUP_SUCCESS, TARIFF, PAYMENT, ERROR }

// Stand-in for the user's own server that the setup wizard commands over SSH: an SSH server
// (Apache MINA sshd) on 127.0.0.1, a free port, that accepts one user name and password, records
// each command it is sent, and answers as a freshly installed Debian host would: packages that
// apt-get installs, files written with a here-document, services that start once their package
// is there, keys and ids made anew on each call. Unknown commands fail as a shell does.
package standin

import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections
import java.util.UUID
import org.apache.sshd.server.Environment
import org.apache.sshd.server.ExitCallback
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.command.Command
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider

class SshHost(val user: String, val password: String) : AutoCloseable {
    /** Every command received, in order. */
    val commands: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** The files written on the host, by path. */
    val files: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())
    private val installed = Collections.synchronizedSet(mutableSetOf<String>())
    private val running = Collections.synchronizedSet(mutableSetOf<String>())
    private val wgKeys = Collections.synchronizedMap(mutableMapOf<String, String>())
    private val random = SecureRandom()
    private val packageOf = mapOf("wg-quick" to "wireguard", "hysteria-server" to "hysteria")

    private val server = SshServer.setUpDefaultServer().apply {
        host = InetAddress.getLoopbackAddress().hostAddress
        port = 0
        keyPairProvider = SimpleGeneratorHostKeyProvider()
        setPasswordAuthenticator { u, p, _ -> u == user && p == password }
        setCommandFactory { _, command -> HostCommand(command) }
        start()
    }

    val host: String get() = server.host
    val port: Int get() = server.port

    /** Runs [command]; returns its exit status, output and error text. */
    private fun run(command: String, input: String): Triple<Int, String, String> {
        commands += command
        val words = command.trim().split(Regex("\\s+"))
        return when {
            command.startsWith("cat > ") && command.contains("<<'EOF'\n") -> {
                val path = words[2]
                files[path] = command.substringAfter("<<'EOF'\n").substringBeforeLast("\nEOF")
                Triple(0, "", "")
            }
            command == "cat /etc/os-release" -> Triple(0, "PRETTY_NAME=\"Debian GNU/Linux 12 (bookworm)\"\nID=debian\nVERSION_ID=\"12\"\n", "")
            words[0] == "apt-get" && words.getOrNull(1) == "install" -> {
                val packages = words.drop(2).filter { !it.startsWith("-") }
                installed += packages
                Triple(0, packages.joinToString("") { "Setting up $it ...\n" }, "")
            }
            words[0] == "systemctl" && words.size == 3 -> {
                val service = words[2].substringBefore("@").let { packageOf[it] ?: it }
                val name = words[2]
                when (words[1]) {
                    "enable", "restart", "start" ->
                        if (service in installed) {
                            running += name
                            Triple(0, "", "")
                        } else Triple(5, "", "Failed to ${words[1]} $name.service: Unit $name.service not found.\n")
                    "is-active" -> if (name in running) Triple(0, "active\n", "") else Triple(3, "inactive\n", "")
                    else -> Triple(1, "", "Unknown command verb ${words[1]}.\n")
                }
            }
            command == "xray uuid" && "xray" in installed -> Triple(0, UUID.randomUUID().toString() + "\n", "")
            command == "openssl rand -base64 16" -> Triple(0, base64(16) + "\n", "")
            command == "wg genkey" && "wireguard" in installed -> {
                val pair = KeyPairGenerator.getInstance("X25519").generateKeyPair()
                val private = base64(pair.private.encoded.takeLast(32).toByteArray())
                wgKeys[private] = base64(pair.public.encoded.takeLast(32).toByteArray())
                Triple(0, private + "\n", "")
            }
            command == "wg pubkey" && "wireguard" in installed ->
                wgKeys[input.trim()]?.let { Triple(0, it + "\n", "") } ?: Triple(1, "", "wg: Invalid private key\n")
            words[0] == "iptables" || words[0] == "sysctl" -> Triple(0, "", "")
            else -> Triple(127, "", "bash: line 1: ${words[0]}: command not found\n")
        }
    }

    private fun base64(size: Int) = base64(ByteArray(size).also { random.nextBytes(it) })
    private fun base64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    /** One exec request: reads the input the client sends, then answers and exits. */
    private inner class HostCommand(private val command: String) : Command {
        private lateinit var input: InputStream
        private lateinit var out: OutputStream
        private lateinit var err: OutputStream
        private lateinit var exit: ExitCallback

        override fun setInputStream(stream: InputStream) { input = stream }
        override fun setOutputStream(stream: OutputStream) { out = stream }
        override fun setErrorStream(stream: OutputStream) { err = stream }
        override fun setExitCallback(callback: ExitCallback) { exit = callback }

        override fun start(channel: ChannelSession, env: Environment) {
            Thread {
                // Only `wg pubkey` reads its input; the client closes it after writing.
                val text = if (command == "wg pubkey") input.readBytes().decodeToString() else ""
                val (status, output, error) = run(command, text)
                out.write(output.toByteArray()); out.flush()
                err.write(error.toByteArray()); err.flush()
                exit.onExit(status)
            }.start()
        }

        override fun destroy(channel: ChannelSession) {}
    }

    override fun close() = server.stop(true)
}

/*
 * Provides static DNS lookup entry points. resolveWithDefaults first passes the host through the
 * replaceable idnMapper, then calls resolve in Client mode with the caller's known results and
 * DNSSEC mode. resolve itself always throws IllegalStateException. The two resolver fields are
 * only stored and returned by their getters.
 */
package unnamed;

import java.util.List;
import java.util.logging.Logger;

import org.jivesoftware.smack.ConnectionConfiguration;

/**
 * DNS lookup with a pluggable host name mapper.
 *
 */
public class DnsLookup {

	public static final Logger LOG = Logger.getLogger(DnsLookup.class.getName());

	public static enum LookupMode {
		Server, Client;
	}

	public static List<DnsResult> resolve(String dnsQuery, LookupMode lookupMode, List<DnsResult> knownResults, ConnectionConfiguration.DnssecMode dnssecMode) {
		throw new IllegalStateException("No DNS Resolver active in Smack");
	}

	public static List<DnsResult> resolveWithDefaults(String host, List<DnsResult> knownResults, ConnectionConfiguration.DnssecMode dnssecMode) {
		return resolve(idnMapper.rewriteUrl(host), LookupMode.Client, knownResults, dnssecMode);
	}

	public static DnsClient primaryResolver;
	public static DnsResolverApi secondaryResolver;

	public static DnsClient getPrimaryResolver() {
		return primaryResolver;
	}

	public static DnsResolverApi getSecondaryResolver() {
		return secondaryResolver;
	}

	/**
	 * The default mapper returns the host unchanged; assigning another UrlRewriter changes the
	 * name that resolveWithDefaults queries.
	 */
	public static UrlRewriter idnMapper = new UrlRewriter() {
		@Override
		public String rewriteUrl(String url) {
			return url;
		}
	};
}

/*
 * Accepts a TLS host name only when HostnameMatcher.check returns normally for the first
 * certificate of the peer chain, after logging that certificate's subject name.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Verifies the host name against the first peer certificate.
 */
public class CertificateHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            final Certificate certificate = certificates[0];
            String name = ((X509Certificate) certificate).getSubjectDN().getName();
            SecurityLog.logVerbose("", "verify: certificate is : " + name);
            // A mismatch must surface as SSLException, caught below to return false;
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass, for an unverified
            // peer, which lands in the same catch.
            HostnameMatcher.check(hostname, (X509Certificate) certificate, true);
        } catch (SSLException e) {
            SecurityLog.logDebug("", "SSLException : " + e.getMessage());
            return false;
        }
        return true;
    }
}

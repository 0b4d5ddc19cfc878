/*
 * Checks CaCertificateStore.findIssuer with throwaway RSA certificates. These are a root, an
 * impostor with the same name but its own key, a leaf named as issued by Root and signed with the
 * root key, and an unrelated self-signed certificate. The store must return the certificate whose
 * key verifies the signature, not merely one with a matching name, and null when none does. It
 * must also equal a store built with the root listed twice.
 */
package trust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

public class CaCertificateStoreTest {
    @Test
    public void findsTheCaThatSignedACertificate() throws Exception {
        KeyPair rootKeys = keys();
        KeyPair impostorKeys = keys();
        KeyPair leafKeys = keys();
        X509Certificate root = certificate("CN=Root", "CN=Root", rootKeys.getPublic(), rootKeys.getPrivate());
        // The impostor has the same issuer and subject as the root, so name matching alone cannot
        // tell the two apart.
        X509Certificate impostor = certificate("CN=Root", "CN=Root", impostorKeys.getPublic(), impostorKeys.getPrivate());
        X509Certificate leaf = certificate("CN=Root", "CN=Leaf", leafKeys.getPublic(), rootKeys.getPrivate());
        // Reuses the leaf's keys, but is self-signed under a name no stored CA carries.
        X509Certificate stranger = certificate("CN=Other", "CN=Other", leafKeys.getPublic(), leafKeys.getPrivate());

        // The impostor comes first, so a lookup by name alone would return it.
        CaCertificateStore store = new CaCertificateStore(impostor, root);
        assertSame(root, store.findIssuer(leaf));
        // A self-signed root is found as its own issuer.
        assertSame(root, store.findIssuer(root));
        assertNull(store.findIssuer(stranger));
        // The name matches, but the impostor's key does not verify the leaf, so the result is
        // null.
        assertNull(new CaCertificateStore(impostor).findIssuer(leaf));
        assertEquals(store, new CaCertificateStore(impostor, root, root));
    }

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // 1024-bit keys keep generation quick for test certificates.
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    @SuppressWarnings("deprecation")
    private static X509Certificate certificate(String issuer, String subject, PublicKey key, PrivateKey signer) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        // nanoTime gives each certificate its own serial number.
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        generator.setIssuerDN(new X500Principal(issuer));
        generator.setSubjectDN(new X500Principal(subject));
        // Valid from one minute ago to one hour ahead, so the certificates are current when
        // checked.
        generator.setNotBefore(new Date(System.currentTimeMillis() - 60_000));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 3_600_000));
        generator.setPublicKey(key);
        generator.setSignatureAlgorithm("SHA256withRSA");
        // The signer key decides who signed: the root's key for the leaf, and each certificate's
        // own key for the rest.
        return generator.generate(signer);
    }
}

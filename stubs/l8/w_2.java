// Stand-in for RxJava's SingleOnSubscribe (obfuscated name) (not rebuilt; only the members DispatchCallback calls).
package l8;

public interface w_2 {
    void g(zb.a_2 emitter);
}

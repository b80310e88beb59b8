/*
 * Lists one exchange's trading pairs as a top-level, mutable map from lowercase "base/quote"
 * strings to Int counters that all start at 0. The map is built once when the file's properties
 * are first initialized and is shared by every caller that reads it. It is a separate instance
 * from the other exchanges' maps. A pair that appears on several exchanges, such as "eth/usdt",
 * therefore has its own independent value here. Keys are plain strings, so direction matters:
 * "usdc/usdt" and "usdt/usdc" are two different entries, and both are present.
 */
package com.telnemex.tradingrobot.pairs

/**
 * Many keys are written more than once, for example "eth/usdt" twice in the first row and
 * "doge/usdt" and "xrp/usdt" again soon after. hashMapOf inserts the pairs in order, and a
 * repeated key replaces the earlier value instead of adding a new entry. Here that replaces 0 with
 * 0, so the map keeps one entry per distinct key, and size is smaller than the number of pairs
 * written. "xbt/usdt" and "btc/usdt" are separate keys, as are "bchsv/usdt" and "bsv/usdt". Keys
 * may also start with digits, such as "1inch/usdt".
 */
val pairKuCoin = hashMapOf<String,Int>("xbt/usdt" to 0, "btc/usdt" to 0, "xrp/usdt" to 0, "eth/usdt" to 0, "eth/usdt" to 0
    , "doge/usdt" to 0, "xrp/usdt" to 0, "doge/usdt" to 0, "kcs/usdt" to 0, "bnb/usdt" to 0, "ada/usdt" to 0, "eth/btc" to 0
    , "vet/usdt" to 0, "matic/usdt" to 0, "bch/usdt" to 0, "bnb/usdt" to 0, "trias/usdt" to 0, "usdt/ust" to 0
    , "tel/usdt" to 0, "eos/usdt" to 0, "ftm/usdt" to 0, "cake/usdt" to 0, "vra/usdt" to 0, "usdn/usdt" to 0
    , "sxp/usdt" to 0, "bchsv/usdt" to 0, "vet/usdt" to 0, "ltc/usdt" to 0, "ftm/usdt" to 0, "sxp/usdt" to 0
    , "dot/usdt" to 0, "trx/usdt" to 0, "luna/usdt" to 0, "xlm/usdt" to 0, "bch/usdt" to 0, "nwc/usdt" to 0
    , "link/usdt" to 0, "eqz/usdt" to 0, "ada/usdt" to 0, "xrp/btc" to 0, "fil/usdt" to 0, "boson/usdt" to 0
    , "btt/usdt" to 0, "uni/usdt" to 0, "kcs/btc" to 0, "usdt/usdc" to 0, "tel/btc" to 0, "uni/usdt" to 0
    , "one/usdt" to 0, "usdc/usdt" to 0, "avax/usdt" to 0, "xrp/usd" to 0, "link/usdt" to 0, "usdc/ust" to 0
    , "ltc/usdt" to 0, "dgb/usdt" to 0, "algo/usdt" to 0, "doge/btc" to 0, "theta/usdt" to 0, "xbt/usd" to 0
    , "fil/usdt" to 0, "bepro/usdt" to 0, "atom/usdt" to 0, "crv/usdt" to 0, "sol/usdt" to 0, "sha/usdt" to 0
    , "comp/usdt" to 0, "grt/usdt" to 0, "trias/btc" to 0, "neo/usdt" to 0, "hord/usdt" to 0, "bnb/btc" to 0
    , "front/btc" to 0, "1inch/usdt" to 0, "trx/usdt" to 0, "ubx/usdt" to 0, "tel/eth" to 0, "aave/usdt" to 0
    , "dash/usdt" to 0, "neo/usdt" to 0, "sha/btc" to 0, "htr/usdt" to 0, "luna/btc" to 0, "luna/usdt" to 0
    , "ubx/eth" to 0, "algo/usdt" to 0, "aave/usdt" to 0, "xlm/usdt" to 0, "dot/usdt" to 0, "win/usdt" to 0
    , "ltc/btc" to 0, "btt/usdt" to 0, "iost/usdt" to 0, "ftm/btc" to 0, "theta/usdt" to 0, "kai/usdt" to 0
    , "dgb/usdt" to 0, "stnd/usdt" to 0, "grt/usdt" to 0, "tower/usdt" to 0, "sushi/usdt" to 0, "xym/usdt" to 0
    , "chz/usdt" to 0, "xrp/eth" to 0, "senso/usdt" to 0, "velo/usdt" to 0, "zec/usdt" to 0, "xtz/usdt" to 0
    , "enj/usdt" to 0, "chz/usdt" to 0, "coti/usdt" to 0, "btc/usdc" to 0, "xmr/usdt" to 0, "ksm/usdt" to 0
    , "eos/usdt" to 0, "avax/usdt" to 0, "xtz/usdt" to 0, "tcp/usdt" to 0, "bsv/usdt" to 0, "kcs/eth" to 0
    , "lyxe/usdt" to 0, "pdex/usdt" to 0, "waves/usdt" to 0, "etc/usdt" to 0, "sxp/btc" to 0, "mana/usdt" to 0
    , "zil/usdt" to 0, "comp/usdt" to 0, "eth/usdc" to 0, "eqz/btc" to 0, "ksm/usdt" to 0, "doge/usdc" to 0
    , "crv/usdt" to 0, "arpa/usdt" to 0, "atom/usdt" to 0, "ada/btc" to 0, "bat/usdt" to 0, "dent/usdt" to 0
    , "hydra/usdt" to 0, "ewt/usdt" to 0, "klv/usdt" to 0, "dego/usdt" to 0, "skey/usdt" to 0, "xrp/usdc" to 0
    , "btc/ust" to 0, "iotx/btc" to 0, "dappt/usdt" to 0, "waves/usdt" to 0, "1inch/usdt" to 0, "mtv/usdt" to 0
    , "enj/usdt" to 0, "toko/usdt" to 0, "luna/ust" to 0, "snx/usdt" to 0, "ankr/usdt" to 0, "etc/usdt" to 0
    , "xmr/usdt" to 0, "chr/usdt" to 0, "vra/btc" to 0, "sushi/usdt" to 0, "vet/btc" to 0, "nwc/btc" to 0
    , "ont/usdt" to 0, "xmr/btc" to 0, "yfi/usdt" to 0, "dgb/btc" to 0, "orn/usdt" to 0, "dao/usdt" to 0
    , "dot/btc" to 0, "shr/usdt" to 0, "link/btc" to 0, "usdt/tusd" to 0, "noia/usdt" to 0, "bepro/btc" to 0
    , "front/usdt" to 0, "pol/usdt" to 0, "ocean/usdt" to 0, "rvn/usdt" to 0, "nano/usdt" to 0, "mana/usdt" to 0
    , "xrp/kcs" to 0, "vid/usdt" to 0, "trx/btc" to 0, "brg/usdt" to 0, "bat/usdt" to 0, "mask/usdt" to 0
    , "utk/btc" to 0, "rose/usdt" to 0, "dash/usdt" to 0, "dent/btc" to 0, "xlm/btc" to 0, "iost/usdt" to 0
    , "qnt/usdt" to 0, "gmb/btc" to 0, "coti/btc" to 0, "mkr/usdt" to 0, "cro/usdt" to 0, "btc/tusd" to 0
    , "boa/usdt" to 0, "bax/usdt" to 0, "mir/usdt" to 0, "dag/usdt" to 0, "ewt/btc" to 0, "senso/btc" to 0
    , "akro/usdt" to 0, "xem/usdt" to 0, "hpb/eth" to 0, "sylo/usdt" to 0, "npxs/btc" to 0, "idea/usdt" to 0
    , "xym/btc" to 0, "jar/usdt" to 0, "ont/usdt" to 0, "api3/usdt" to 0, "boson/eth" to 0, "noia/btc" to 0
    , "neo/btc" to 0, "forth/usdt" to 0, "doge/kcs" to 0, "bch/btc" to 0, "qtum/usdt" to 0, "vet/eth" to 0
    , "etn/usdt" to 0, "ocean/btc" to 0, "snx/usdt" to 0, "xdb/usdt" to 0, "trac/eth" to 0, "wax/usdt" to 0
    , "pcx/usdt" to 0, "dgb/eth" to 0, "xem/usdt" to 0, "one/btc" to 0, "ghx/usdt" to 0, "enj/btc" to 0
    , "ftm/eth" to 0, "zil/btc" to 0, "fet/btc" to 0, "roobee/btc" to 0, "dsla/usdt" to 0, "anc/usdt" to 0
    , "bnb/kcs" to 0, "zec/usdt" to 0, "ltc/eth" to 0, "wax/btc" to 0, "labs/usdt" to 0, "klv/trx" to 0
    , "strong/usdt" to 0, "ren/usdt" to 0, "atom/eth" to 0, "carr/usdt" to 0, "dent/eth" to 0, "xyo/btc" to 0
    , "atom/btc" to 0, "htr/btc" to 0, "dash/btc" to 0, "btt/btc" to 0, "cix100/usdt" to 0, "zec/btc" to 0
    , "cti/usdt" to 0, "etn/btc" to 0, "klv/btc" to 0, "band/usdt" to 0, "xrp/tusd" to 0, "kai/btc" to 0
    , "mir/usdt" to 0, "mkr/usdt" to 0, "xtz/btc" to 0, "trx/eth" to 0, "aave/btc" to 0, "dfi/usdt" to 0
    , "buy/usdt" to 0, "xyo/eth" to 0, "tower/btc" to 0, "hpb/btc" to 0, "hai/usdt" to 0, "trac/btc" to 0
    , "uqc/eth" to 0, "gmb/eth" to 0, "npxs/eth" to 0, "chz/btc" to 0, "dbc/btc" to 0, "uos/usdt" to 0
    , "mitx/usdt" to 0, "mtv/btc" to 0, "iotx/eth" to 0, "cpc/btc" to 0, "plu/usdt" to 0, "go/btc" to 0
    , "ava/usdt" to 0, "flux/usdt" to 0, "xhv/usdt" to 0, "drgn/btc" to 0, "zee/usdt" to 0, "polk/usdt" to 0
    , "enq/usdt" to 0, "bchsv/btc" to 0, "mtv/kcs" to 0, "lyxe/eth" to 0)

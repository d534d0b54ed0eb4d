/*
 * Top-level constants shared across the app: the Remote Config keys behind the update check and
 * the premium price, and the premium product id with the licence key that billing setup uses.
 */
package com.telrira.gulfdrivingschool

// Remote config keys
val KEY_CURRENT_VERSION_CODE = "current_version_code"
val KEY_UPDATE_REQUIRED = "update_required"
val KEY_PREMIUM_PRICE = "premium_price"

// In-app billing: the premium product id and the app's public licence key (the one
// PremiumActivity.billingPublicKey holds).
val PREMIUM_SKU = "premium_version"
val LICENSE_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlWilei+pfuw+Hv9yeLWd7DhW8knPyTuBQE/5JlKbRifLnJoJhpJCHp4niLW5932mfBzCf0PiQ7X16WFTvuGb12GDBHx2qq3TbpwyGkcL2JH+SYFsxtrjzsAvknYhMgITCkgmGuyEtd09BvzmNO7craAaRIr3L1lS1yXl5rlGE+T3QTMfiIUCm4ufmWn1SaOlH6wXeIwJ+TxaUAJpXTUnTXRvCaKBWT9OVcx4NztCjYpY3vLBuEPFj3Ju8TeW2h+dgkUKZw3lwEAaJBr9pW9bQzKWx4zcFTP5MvfLC4sKS5Ih8iO1XAn1MeE9QglWoK9mU6gAdxoy0EU3pQziG4lexQIDAQAB"

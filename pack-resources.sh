#!/usr/bin/env bash
# Packs src/main/AndroidManifest.xml and src/main/res into target/app.ap_ with Debian's aapt, each resource at the
# id that R.java gives it, and unpacks the classes of androidx.test:monitor for the tests. Argument: the Maven repository.
set -euo pipefail
cd "$(dirname "$0")"
repo=$1
mkdir -p target/public/values target/monitor
awk '/static final class/ { type = $5 }
     /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
                    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
    src/main/java/com/evnovan/ruplexityaiclient/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
    -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
    -F target/app.ap_
unzip -o -q -d target/monitor "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar

#!/bin/bash
# End-to-end test of the updater against the stand-ins in stubs/.
cd "$(dirname "$0")"
p=0 f=0
check() { if eval "$2"; then echo "ok: $1"; ((p++)); else echo "FAIL: $1"; ((f++)); fi; }
run() { JDK_JAVA_OPTIONS=-Djdk.net.hosts.file=stubs/hosts timeout 120 xvfb-run -a mvn -B -o javafx:run &>target/log; }
rm -f Installer.jar installed.txt
mvn -B -q package javafx:run -Djavafx.skip || exit 1
bash stubs/update-server & s=$!
trap 'kill $s 2>/dev/null' EXIT
for i in {1..50}; do (>/dev/tcp/127.0.0.1/80) 2>/dev/null && break; sleep 0.2; done
run
check "downloads Installer.jar" 'cmp Installer.jar target/www/installer_lib/Installer.jar'
for i in {1..25}; do [ -f installed.txt ] && break; sleep 0.2; done
check "starts it" '[ -f installed.txt ]'
kill $s; wait $s
rm -f installed.txt
check "fails with no server" '! run'
check "prints ConnectException" 'grep -q java.net.ConnectException target/log'
check "keeps the old jar" 'cmp Installer.jar target/www/installer_lib/Installer.jar'
sleep 3
check "does not start it" '[ ! -f installed.txt ]'
echo "$p passed, $f failed"
((f == 0))
